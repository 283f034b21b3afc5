/*
 * Fills the matchId field of a HotDistributionDetailBKActivity from TheRouter's parsers.
 * autowiredInject ignores any other object and asks each parser from getParserList(), in order,
 * for a long named matchId. It keeps the last non-null answer. A null, a wrong type or an
 * exception leaves matchId unchanged, and traces print only in debug mode.
 */
package com.ft.garnenia.module_scheme.hotdistribution.activity;

import androidx.annotation.Keep;

@Keep
public class HotDistributionDetailBKActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(final java.lang.Object t) {
        if (t instanceof com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailBKActivity) {
            com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailBKActivity annotateProvider = (com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailBKActivity) t;
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    Object param = autowiredParser.parse("long", t, new com.therouter.router.AutowiredItem("long", "matchId", 0, "", "com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailBKActivity", "matchId", false, "No desc."));
                    if (param != null) {
                        // The cast requires a Long, so an Integer result throws ClassCastException
                        // and is caught below.
                        annotateProvider.matchId = (long) param;
                    }
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
