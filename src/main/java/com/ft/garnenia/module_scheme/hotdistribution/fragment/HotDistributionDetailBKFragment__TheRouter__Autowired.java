/*
 * Writes matchId on a HotDistributionDetailBKFragment using TheRouter's parsers. autowiredInject
 * returns without effect for any other object. It queries every parser from getParserList() in
 * order for a long named matchId, and the last non-null result wins. Nulls, failed casts and
 * exceptions leave the field unchanged, and stack traces print only when TheRouter.isDebug() is
 * true.
 */
package com.ft.garnenia.module_scheme.hotdistribution.fragment;

import androidx.annotation.Keep;

@Keep
public class HotDistributionDetailBKFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(final java.lang.Object t) {
        if (t instanceof com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailBKFragment) {
            com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailBKFragment annotateProvider = (com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailBKFragment) t;
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    Object param = autowiredParser.parse("long", t, new com.therouter.router.AutowiredItem("long", "matchId", 0, "", "com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailBKFragment", "matchId", false, "No desc."));
                    if (param != null) {
                        // Only a Long survives this cast. An Integer throws ClassCastException,
                        // which the catch absorbs.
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
