/*
 * Copies four routing values into a PackageDetailActivity: three strings and a long named goodsId.
 * autowiredInject ignores other objects. For each parser from TheRouter.getParserList(), in order,
 * it requests every field, so a later parser's non-null value replaces an earlier one. Each field
 * sits in its own try, so a failed lookup or cast skips only that field for that parser. Traces
 * print only when TheRouter.isDebug() is true.
 */
package com.ft.garnenia.module_scheme.packagegoods.activity;

import androidx.annotation.Keep;

@Keep
public class PackageDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(final java.lang.Object t) {
        if (t instanceof com.ft.garnenia.module_scheme.packagegoods.activity.PackageDetailActivity) {
            com.ft.garnenia.module_scheme.packagegoods.activity.PackageDetailActivity annotateProvider = (com.ft.garnenia.module_scheme.packagegoods.activity.PackageDetailActivity) t;
            // If two parsers both give sourcePage, say "a" and then "b", the field ends as "b". If
            // the second returns null instead, sourcePage keeps "a".
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    Object param = autowiredParser.parse("java.lang.String", t, new com.therouter.router.AutowiredItem("java.lang.String", "sourceLocation", 0, "", "com.ft.garnenia.module_scheme.packagegoods.activity.PackageDetailActivity", "sourceLocation", false, "No desc."));
                    if (param != null) {
                        // A result that is not a String fails this cast and is dropped by the
                        // catch, leaving sourceLocation as it was.
                        annotateProvider.sourceLocation = (String) param;
                    }
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    Object param = autowiredParser.parse("java.lang.String", t, new com.therouter.router.AutowiredItem("java.lang.String", "sourcePage", 0, "", "com.ft.garnenia.module_scheme.packagegoods.activity.PackageDetailActivity", "sourcePage", false, "No desc."));
                    if (param != null) {
                        annotateProvider.sourcePage = (String) param;
                    }
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    Object param = autowiredParser.parse("java.lang.String", t, new com.therouter.router.AutowiredItem("java.lang.String", "sourceTab", 0, "", "com.ft.garnenia.module_scheme.packagegoods.activity.PackageDetailActivity", "sourceTab", false, "No desc."));
                    if (param != null) {
                        annotateProvider.sourceTab = (String) param;
                    }
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    Object param = autowiredParser.parse("long", t, new com.therouter.router.AutowiredItem("long", "goodsId", 0, "", "com.ft.garnenia.module_scheme.packagegoods.activity.PackageDetailActivity", "goodsId", false, "No desc."));
                    if (param != null) {
                        // goodsId needs a Long. An Integer such as 5 throws ClassCastException
                        // instead of widening, and goodsId keeps its prior value.
                        annotateProvider.goodsId = (long) param;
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
