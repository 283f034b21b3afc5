// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu:gsyVideoPlayer-java, not served): the global
// picture scaling type. The stand-in player has no decoded picture, so the type is only kept.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
