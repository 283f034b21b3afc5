// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served): an in-process IM
// host. initSDK "connects" at once, login takes any user id, groups are joined locally, and the
// messages sent are kept here and delivered to the registered listeners; the conversation list is
// read back from them. Nothing leaves the process. Callbacks and events come on the main thread,
// as the SDK gives them.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    /** The experts' accounts that the IM service holds (an expert's user id is its id): the stand-in server's expert data. */
    private static final String EXPERT_ACCOUNTS = "stubserver/data/api/v1/expert/detail@expert_id.json";
    /** The service accounts it holds: the stand-in server's app config (its aide_data, each with imUid and name). */
    private static final String SERVICE_ACCOUNTS = "stubserver/data/api/v1/config.json";
    private static Handler mainHandler;

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final Set<String> joinedGroups = new HashSet<>();
    private boolean initialized;
    private String loginUser;
    private int loginStatus = V2TIM_STATUS_LOGOUT;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /** Runs the task on the main thread, after the current call returns. */
    static synchronized void post(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }

    /** A conversation's name, as the SDK gives it: the user's profile nickname, else the user id. */
    static String showNameOf(String userID) {
        try (InputStream in = V2TIMManager.class.getClassLoader().getResourceAsStream(EXPERT_ACCOUNTS)) {
            JSONObject account = in == null ? null
                    : new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").optJSONObject(userID);
            return account == null ? serviceNameOf(userID) : account.optString("nickname", userID);
        } catch (IOException | JSONException e) {
            return userID;
        }
    }

    private static String serviceNameOf(String userID) {
        try (InputStream in = V2TIMManager.class.getClassLoader().getResourceAsStream(SERVICE_ACCOUNTS)) {
            JSONArray services = in == null ? new JSONArray()
                    : new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getJSONObject("configs").getJSONArray("aide_data");
            for (int i = 0; i < services.length(); i++) {
                if (userID.equals(services.getJSONObject(i).optString("imUid"))) {
                    return services.getJSONObject(i).optString("name", userID);
                }
            }
            return userID;
        } catch (IOException | JSONException e) {
            return userID;
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    /** Starts the host; the listeners added before the next main-loop turn see it connect. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        synchronized (this) {
            initialized = true;
        }
        post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onConnecting();
                listener.onConnectSuccess();
            }
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    /** The host cannot check a signature, so any non-empty user id logs in. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
                return;
            }
            if (TextUtils.isEmpty(userID)) {
                fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
                return;
            }
            if (!userID.equals(loginUser)) {
                joinedGroups.clear();
            }
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
        }
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
            joinedGroups.clear();
        }
        succeed(callback);
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (TextUtils.isEmpty(groupID)) {
                fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
                return;
            }
            joinedGroups.add(groupID);
        }
        succeed(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        boolean wasMember;
        synchronized (this) {
            wasMember = joinedGroups.remove(groupID);
        }
        if (wasMember) {
            succeed(callback);
        } else {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
        }
    }

    synchronized boolean isGroupMember(String groupID) {
        return joinedGroups.contains(groupID);
    }

    /** Sends a text message to a joined group; it comes back to the listeners like any other. */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = MESSAGE_MANAGER.createTextMessage(text);
        return MESSAGE_MANAGER.sendMessage(message, null, groupID, callback);
    }
}
