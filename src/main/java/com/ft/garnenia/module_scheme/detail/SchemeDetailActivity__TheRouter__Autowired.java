/*
 * Copies routing values into a SchemeDetailActivity's fields: one int named source, three strings
 * and four longs. autowiredInject accepts any object but acts only on that activity. It asks each
 * parser from TheRouter.getParserList() in turn for all eight values. A parser that returns null
 * leaves the field as it was, and a later parser's non-null value overwrites an earlier one. No
 * state is kept here between calls; the only effect is the writes to the target's fields.
 */
package com.ft.garnenia.module_scheme.detail;

import androidx.annotation.Keep;

@Keep
public class SchemeDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(final java.lang.Object t) {
        // Any other object passes through with no error or log, so calling this with the wrong
        // instance changes nothing.
        if (t instanceof com.ft.garnenia.module_scheme.detail.SchemeDetailActivity) {
            com.ft.garnenia.module_scheme.detail.SchemeDetailActivity annotateProvider = (com.ft.garnenia.module_scheme.detail.SchemeDetailActivity) t;
            // Parsers run in list order, and each is asked for every field before the next parser
            // starts. If two parsers return 3 and then 8 for source, source ends as 8. An empty
            // parser list leaves all eight fields unchanged.
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    // The item repeats the declared type and the field's name, and the type string
                    // passed first matches the one inside the item. The fields are assigned
                    // directly, so they must be visible to this class from the same package.
                    Object param = autowiredParser.parse("int", t, new com.therouter.router.AutowiredItem("int", "source", 0, "", "com.ft.garnenia.module_scheme.detail.SchemeDetailActivity", "source", false, "No desc."));
                    if (param != null) {
                        // The cast unboxes only an Integer. A Long or a String here throws
                        // ClassCastException, which the catch below swallows, so source keeps its
                        // prior value.
                        annotateProvider.source = (int) param;
                    }
                } catch (Exception e) {
                    // Traces print only when TheRouter.isDebug() is true, and failures are otherwise
                    // silent. Each field has its own try, so one failure never stops the remaining
                    // fields or parsers.
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    // The three String fields follow the same steps. A result that is not a String
                    // fails the cast and is dropped by the catch, leaving that field unchanged.
                    Object param = autowiredParser.parse("java.lang.String", t, new com.therouter.router.AutowiredItem("java.lang.String", "sourceLocation", 0, "", "com.ft.garnenia.module_scheme.detail.SchemeDetailActivity", "sourceLocation", false, "No desc."));
                    if (param != null) {
                        annotateProvider.sourceLocation = (String) param;
                    }
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    Object param = autowiredParser.parse("java.lang.String", t, new com.therouter.router.AutowiredItem("java.lang.String", "sourcePage", 0, "", "com.ft.garnenia.module_scheme.detail.SchemeDetailActivity", "sourcePage", false, "No desc."));
                    if (param != null) {
                        annotateProvider.sourcePage = (String) param;
                    }
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    Object param = autowiredParser.parse("java.lang.String", t, new com.therouter.router.AutowiredItem("java.lang.String", "sourceTab", 0, "", "com.ft.garnenia.module_scheme.detail.SchemeDetailActivity", "sourceTab", false, "No desc."));
                    if (param != null) {
                        annotateProvider.sourceTab = (String) param;
                    }
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    // The four long fields need a Long to pass the cast. An Integer such as 42
                    // from a parser throws ClassCastException rather than widening, so id stays as
                    // it was.
                    Object param = autowiredParser.parse("long", t, new com.therouter.router.AutowiredItem("long", "id", 0, "", "com.ft.garnenia.module_scheme.detail.SchemeDetailActivity", "id", false, "No desc."));
                    if (param != null) {
                        annotateProvider.id = (long) param;
                    }
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    Object param = autowiredParser.parse("long", t, new com.therouter.router.AutowiredItem("long", "liveId", 0, "", "com.ft.garnenia.module_scheme.detail.SchemeDetailActivity", "liveId", false, "No desc."));
                    if (param != null) {
                        annotateProvider.liveId = (long) param;
                    }
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    Object param = autowiredParser.parse("long", t, new com.therouter.router.AutowiredItem("long", "matchId", 0, "", "com.ft.garnenia.module_scheme.detail.SchemeDetailActivity", "matchId", false, "No desc."));
                    if (param != null) {
                        annotateProvider.matchId = (long) param;
                    }
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    // The name given to the parser matches the field name exactly, underscore
                    // included.
                    Object param = autowiredParser.parse("long", t, new com.therouter.router.AutowiredItem("long", "operation_uid", 0, "", "com.ft.garnenia.module_scheme.detail.SchemeDetailActivity", "operation_uid", false, "No desc."));
                    if (param != null) {
                        annotateProvider.operation_uid = (long) param;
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
