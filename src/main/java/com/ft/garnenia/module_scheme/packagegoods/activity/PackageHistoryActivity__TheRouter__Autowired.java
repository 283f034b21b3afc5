/*
 * Sets a PackageHistoryActivity's expertId from TheRouter's parsers. autowiredInject does nothing
 * for other objects and asks each parser from getParserList(), in order, for a long named
 * expertId. It keeps the last non-null result. A null, a failed cast or a thrown exception leaves
 * expertId as it was, and exceptions print a trace only when TheRouter.isDebug() is true.
 */
package com.ft.garnenia.module_scheme.packagegoods.activity;

import androidx.annotation.Keep;

@Keep
public class PackageHistoryActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(final java.lang.Object t) {
        if (t instanceof com.ft.garnenia.module_scheme.packagegoods.activity.PackageHistoryActivity) {
            com.ft.garnenia.module_scheme.packagegoods.activity.PackageHistoryActivity annotateProvider = (com.ft.garnenia.module_scheme.packagegoods.activity.PackageHistoryActivity) t;
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    Object param = autowiredParser.parse("long", t, new com.therouter.router.AutowiredItem("long", "expertId", 0, "", "com.ft.garnenia.module_scheme.packagegoods.activity.PackageHistoryActivity", "expertId", false, "No desc."));
                    if (param != null) {
                        // Only a Long passes this cast. An Integer result throws
                        // ClassCastException and is caught.
                        annotateProvider.expertId = (long) param;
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
