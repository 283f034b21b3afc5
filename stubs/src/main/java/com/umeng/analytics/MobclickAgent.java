// Stand-in for Umeng analytics (com.umeng.umsdk:common; the served AAR fails class verification under
// Robolectric): an analytics host. It keeps the page and event calls in the log and sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static final String TAG = "MobclickAgent";

    public static void setPageCollectionMode(PageMode mode) { Log.d(TAG, "page mode " + mode); }

    public static void onPageStart(String page) { Log.d(TAG, "page start " + page); }

    public static void onPageEnd(String page) { Log.d(TAG, "page end " + page); }

    public static void onEventObject(Context context, String event, Map<String, Object> params) {
        Log.d(TAG, "event " + event + " " + params);
    }

    public static void onProfileSignIn(String id) { Log.d(TAG, "sign in " + id); }

    public static void onProfileSignOff() { Log.d(TAG, "sign off"); }

    public static void onKillProcess(Context context) { Log.d(TAG, "kill process"); }
}
