// Stand-in for Tencent TIMPush (com.tencent.timpush:timpush, not served): a push host. There is
// no push service here: registering succeeds with a registration id made on this device (kept in
// its preferences), the id can be read and replaced, and no push ever arrives.
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMPushManager {
    private static final String PREFERENCES = "tim_push_host";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();
    private SharedPreferences preferences;
    private boolean registered;

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void addPushListener(TIMPushListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Registers this device for the app; answers with its registration id. */
    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback<String> callback) {
        String registrationId;
        synchronized (this) {
            preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            registrationId = preferences.getString(KEY_REGISTRATION_ID, null);
            if (registrationId == null) {
                registrationId = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
            }
            registered = true;
        }
        String id = registrationId;
        if (callback != null) {
            post(() -> callback.onSuccess(id));
        }
    }

    public void unRegisterPush(TIMPushCallback<?> callback) {
        synchronized (this) {
            registered = false;
        }
        if (callback != null) {
            post(() -> callback.onSuccess(null));
        }
    }

    /** The host shows no notifications at all, in the foreground or not. */
    public void disablePostNotificationInForeground(boolean disable) {
    }

    public void getRegistrationID(TIMPushCallback<String> callback) {
        String id;
        synchronized (this) {
            id = registered ? preferences.getString(KEY_REGISTRATION_ID, null) : null;
        }
        if (id == null) {
            post(() -> callback.onError(-1, "push not registered", null));
        } else {
            post(() -> callback.onSuccess(id));
        }
    }

    public void setRegistrationID(String registrationID, TIMPushCallback<Object> callback) {
        synchronized (this) {
            if (preferences == null) {
                post(() -> callback.onError(-1, "push not registered", null));
                return;
            }
            preferences.edit().putString(KEY_REGISTRATION_ID, registrationID).apply();
        }
        post(() -> callback.onSuccess(null));
    }
}
