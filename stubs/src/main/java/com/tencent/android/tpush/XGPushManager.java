// Stand-in for Tencent TPNS push (com.tencent.tpns:tpns, not served): a push host. There is no
// push service here: registering succeeds with a device token made on this device (kept in its
// preferences), and no push ever arrives.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    private static final String PREFERENCES = "xg_push_host";
    private static final String KEY_TOKEN = "token";

    /** Answers on the main thread with the device token. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token;
        synchronized (XGPushManager.class) {
            token = preferences.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString(KEY_TOKEN, token).apply();
            }
        }
        String registered = token;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(registered, 0));
        }
    }
}
