// Stand-in for Bytedance RangersAppLog (com.bytedance.applog, not served): an analytics host that
// takes the app's events and user id and sends nothing (no analytics server).
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

public final class AppLog {

    private static final String TAG = "AppLog";
    private static InitConfig config;
    private static String userUniqueId;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig, Activity activity) {
        config = initConfig;
    }

    public static void onEventV3(String event, JSONObject params) {
        if (config != null) {
            Log.d(TAG, event + " " + params);
        }
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setALinkListener(IALinkListener listener) {
    }

    public static void initH5Bridge(WebView webView, String url) {
    }
}
