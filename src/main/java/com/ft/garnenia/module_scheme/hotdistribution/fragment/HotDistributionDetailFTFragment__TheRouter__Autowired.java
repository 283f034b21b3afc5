/*
 * Sets a HotDistributionDetailFTFragment's matchId from what TheRouter's parsers return. No state
 * is kept here. Each parser in getParserList() gets exactly one parse call, and the fragment is
 * written only when that call yields a non-null value.
 */
package com.ft.garnenia.module_scheme.hotdistribution.fragment;

import androidx.annotation.Keep;

@Keep
public class HotDistributionDetailFTFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    /**
     * Acts only on a HotDistributionDetailFTFragment. Each parser is tried, and the last non-null
     * value wins. Nulls and exceptions leave matchId untouched, with traces printed only when
     * TheRouter.isDebug() is true.
     */
    public static void autowiredInject(final java.lang.Object t) {
        if (t instanceof com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailFTFragment) {
            com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailFTFragment annotateProvider = (com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailFTFragment) t;
            // Parsers run in list order, so if they return 4 and then 9, matchId ends as 9. With
            // no parsers registered, nothing is written.
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    Object param = autowiredParser.parse("long", t, new com.therouter.router.AutowiredItem("long", "matchId", 0, "", "com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailFTFragment", "matchId", false, "No desc."));
                    if (param != null) {
                        // This cast accepts a Long only. An Integer result raises
                        // ClassCastException, which the catch below absorbs.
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
