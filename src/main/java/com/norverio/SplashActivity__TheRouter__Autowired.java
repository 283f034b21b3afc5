/*
 * Fills a SplashActivity's pushJumpUrl and sourcePage fields from the route parameters
 * push_jump_url and sourcePage. It asks each parser registered with TheRouter for each value in
 * turn. Each parameter has its own try block, so a failure for one parameter or one parser does
 * not stop the other parameter or the remaining parsers.
 */
package com.norverio;

/**
 * TheRouter 为 SplashActivity 生成的参数注入类
 */
@androidx.annotation.Keep
public class SplashActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    /**
     * Does nothing unless the target is a SplashActivity; other objects pass through untouched.
     */
    public static void autowiredInject(Object currentTarget) {
        if (currentTarget instanceof com.norverio.SplashActivity) {
            com.norverio.SplashActivity target = (com.norverio.SplashActivity) currentTarget;
            // A later non-null result overwrites an earlier one; null keeps the field's value.
            for (com.therouter.router.interceptor.AutowiredParser parser : com.therouter.TheRouter.getParserList()) {
                try {
                    // The AutowiredItem names the Java type, the route key to read, the target
                    // class and the field to fill. If a parser returns something other than a
                    // String, the cast throws ClassCastException, which the catch below absorbs.
                    java.lang.String paramraw_push_jump_url = (java.lang.String) parser.parse("java.lang.String", target, new com.therouter.router.AutowiredItem("java.lang.String", "push_jump_url", 0, "", "com.norverio.SplashActivity", "pushJumpUrl", false, "No desc."));
                    if (paramraw_push_jump_url != null)
                        target.pushJumpUrl = paramraw_push_jump_url;
                } catch (Exception e) {
                    // Failures are printed only in TheRouter debug mode. Otherwise they are
                    // dropped and the field keeps its current value.
                    if (com.therouter.TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    java.lang.String paramraw_sourcePage = (java.lang.String) parser.parse("java.lang.String", target, new com.therouter.router.AutowiredItem("java.lang.String", "sourcePage", 0, "", "com.norverio.SplashActivity", "sourcePage", false, "No desc."));
                    if (paramraw_sourcePage != null)
                        target.sourcePage = paramraw_sourcePage;
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
