// Stand-in for GSYVideoPlayer's Debuger (com.shuyu:gsyVideoPlayer-java, not served): once enabled,
// the stand-in player logs its state changes.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static boolean debug;

    public static void enable() {
        debug = true;
    }

    public static void printfLog(String message) {
        if (debug) {
            Log.i("GSYVideoPlayer", message);
        }
    }
}
