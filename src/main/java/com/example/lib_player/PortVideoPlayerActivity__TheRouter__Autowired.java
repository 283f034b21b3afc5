package com.example.lib_player;

/**
 * TheRouter 为 PortVideoPlayerActivity 生成的参数注入类
 */
@androidx.annotation.Keep
public class PortVideoPlayerActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    /**
     * Does nothing unless the target is a PortVideoPlayerActivity; other objects pass through untouched.
     */
    public static void autowiredInject(Object currentTarget) {
        if (currentTarget instanceof com.example.lib_player.PortVideoPlayerActivity) {
            com.example.lib_player.PortVideoPlayerActivity target = (com.example.lib_player.PortVideoPlayerActivity) currentTarget;
            // A later non-null result overwrites an earlier one; null keeps the field's value.
            for (com.therouter.router.interceptor.AutowiredParser parser : com.therouter.TheRouter.getParserList()) {
                try {
                    java.lang.String paramraw_url = (java.lang.String) parser.parse("java.lang.String", target, new com.therouter.router.AutowiredItem("java.lang.String", "url", 0, "", "com.example.lib_player.PortVideoPlayerActivity", "url", false, "No desc."));
                    if (paramraw_url != null)
                        target.url = paramraw_url;
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    java.lang.String paramraw_title = (java.lang.String) parser.parse("java.lang.String", target, new com.therouter.router.AutowiredItem("java.lang.String", "title", 0, "", "com.example.lib_player.PortVideoPlayerActivity", "title", false, "No desc."));
                    if (paramraw_title != null)
                        target.title = paramraw_title;
                } catch (Exception e) {
                    if (com.therouter.TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
