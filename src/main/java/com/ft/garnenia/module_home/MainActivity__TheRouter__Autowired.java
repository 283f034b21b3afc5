/*
 * Injects the positionTag route parameter into a MainActivity. For a MainActivity target it asks
 * each parser registered with TheRouter to read a String named positionTag, and stores any
 * non-null result in currentTabCode. Targets of any other type are left untouched.
 */
package com.ft.garnenia.module_home;

/**
 * TheRouter 为 MainActivity 生成的参数注入类
 */
@androidx.annotation.Keep
public class MainActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(Object currentTarget) {
        if (currentTarget instanceof com.ft.garnenia.module_home.MainActivity) {
            com.ft.garnenia.module_home.MainActivity target = (com.ft.garnenia.module_home.MainActivity) currentTarget;
            // Every parser is tried, so when several return a value the last non-null one wins.
            for (com.therouter.router.interceptor.AutowiredParser parser : com.therouter.TheRouter.getParserList()) {
                try {
                    java.lang.String paramraw_positionTag = (java.lang.String) parser.parse("java.lang.String", target, new com.therouter.router.AutowiredItem("java.lang.String", "positionTag", 0, "", "com.ft.garnenia.module_home.MainActivity", "positionTag", false, "No desc."));
                    if (paramraw_positionTag != null)
                        target.currentTabCode = paramraw_positionTag;
                } catch (Exception e) {
                    // A failing parser is skipped, and its stack trace is printed only in debug
                    // mode.
                    if (com.therouter.TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
