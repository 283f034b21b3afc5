// Stand-in for Bytedance RangersAppLog (com.bytedance.applog, not served): an analytics host that
// takes the app's events and user id and sends nothing (no analytics server): T = init,
// k0 = onEventV3, j1 = setUserUniqueID, Q0 = setEncryptAndCompress, I0 = setALinkListener,
// V = initH5Bridge.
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

    public static void T(Context context, InitConfig initConfig, Activity activity) {
        config = initConfig;
    }

    public static void k0(String event, JSONObject params) {
        if (config != null) {
            Log.d(TAG, event + " " + params);
        }
    }

    public static void j1(String id) {
        userUniqueId = id;
    }

    public static void Q0(boolean enable) {
    }

    public static void I0(IALinkListener listener) {
    }

    public static void V(WebView webView, String url) {
    }
}
