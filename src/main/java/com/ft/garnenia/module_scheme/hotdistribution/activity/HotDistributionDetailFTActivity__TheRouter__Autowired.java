/*
 * Sets a HotDistributionDetailFTActivity's matchId from the values TheRouter's parsers return. The
 * method holds no state between calls. It makes one parse call per parser in getParserList(), and
 * it writes to the target only when a parser returns a value.
 */
package com.ft.garnenia.module_scheme.hotdistribution.activity;

import androidx.annotation.Keep;

@Keep
public class HotDistributionDetailFTActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    /**
     * Acts only on a HotDistributionDetailFTActivity. Every parser is tried, and the last non-null
     * result wins. A null keeps matchId unchanged, and exceptions print only when TheRouter.isDebug() is
     * true.
     */
    public static void autowiredInject(final java.lang.Object t) {
        if (t instanceof com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailFTActivity) {
            com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailFTActivity annotateProvider = (com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailFTActivity) t;
            // With parsers returning 12 and then 30, matchId ends as 30. An empty parser list
            // makes no change at all.
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    Object param = autowiredParser.parse("long", t, new com.therouter.router.AutowiredItem("long", "matchId", 0, "", "com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailFTActivity", "matchId", false, "No desc."));
                    if (param != null) {
                        // The Object cast unboxes only a Long, so an Integer from a parser raises
                        // ClassCastException, which is caught below.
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
