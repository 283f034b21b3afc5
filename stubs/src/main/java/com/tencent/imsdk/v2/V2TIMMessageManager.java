// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served): messages of the
// in-process IM host (see V2TIMManager). A sent message is stored in its conversation's history,
// answered to the sender's callback and delivered to every advanced-message listener.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    /** Messages by owner and conversation ("c2c_" + user or "group_" + group), oldest first. */
    private final Map<String, List<V2TIMMessage>> history = new HashMap<>();
    private long sentCount;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /** A custom message whose payload is the given text (the app's cards are JSON). */
    public V2TIMMessage createCustomMessage(String data) {
        return createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
    }

    private static String historyKey(String owner, String receiver, String groupID) {
        return owner + "/" + (TextUtils.isEmpty(groupID)
                ? V2TIMConversation.CONVERSATION_C2C_PREFIX + receiver : "group_" + groupID);
    }

    private void keep(String key, V2TIMMessage message) {
        List<V2TIMMessage> list = history.get(key);
        if (list == null) {
            list = new ArrayList<>();
            history.put(key, list);
        }
        list.add(message);
    }

    /**
     * Sends to a user (receiver) or to a joined group (groupID) and returns the message id. Fails
     * when nobody is logged in, with no target, or to a group that was not joined.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String owner = manager.getLoginUser();
        int error = 0;
        String desc = null;
        if (owner == null) {
            error = V2TIMManager.ERR_SDK_NOT_LOGGED_IN;
            desc = "not logged in";
        } else if (TextUtils.isEmpty(receiver) && TextUtils.isEmpty(groupID)) {
            error = V2TIMManager.ERR_INVALID_PARAMETERS;
            desc = "no receiver and no group";
        } else if (!TextUtils.isEmpty(groupID) && !manager.isGroupMember(groupID)) {
            error = V2TIMManager.ERR_NOT_GROUP_MEMBER;
            desc = "not a member of group " + groupID;
        }
        if (error != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMManager.fail(callback, error, desc);
            return null;
        }
        synchronized (this) {
            sentCount++;
            message.msgID = owner + "-" + System.currentTimeMillis() + "-" + sentCount;
            message.sender = owner;
            message.self = true;
            message.userID = TextUtils.isEmpty(groupID) ? receiver : null;
            message.groupID = TextUtils.isEmpty(groupID) ? null : groupID;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            keep(historyKey(owner, receiver, groupID), message);
        }
        if (message.userID != null) {
            V2TIMManager.getConversationManager().onMessage(owner, message.userID, message);
        }
        V2TIMManager.succeed(callback, message);
        V2TIMManager.post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(message);
            }
        });
        return message.msgID;
    }

    /**
     * What the IM server does when another user (senderID) sends a one-to-one message to the
     * logged-in user: the message is kept in their conversation, counted unread and handed to the
     * listeners. The in-process host has no other users, so their messages (an expert's answer, a
     * card) come in this way. Returns the message id, or null when nobody is logged in.
     */
    public String receiveC2CMessage(String senderID, V2TIMMessage message) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null || TextUtils.isEmpty(senderID)) {
            return null;
        }
        synchronized (this) {
            sentCount++;
            message.msgID = senderID + "-" + System.currentTimeMillis() + "-" + sentCount;
            message.sender = senderID;
            message.self = false;
            message.userID = senderID;
            message.groupID = null;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            keep(historyKey(owner, senderID, null), message);
        }
        V2TIMManager.getConversationManager().onMessage(owner, senderID, message);
        V2TIMManager.post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(message);
            }
        });
        return message.msgID;
    }

    /** The latest messages with a user, newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<V2TIMMessage> list = history.get(historyKey(owner, userID, null));
            if (list != null) {
                int end = list.size();
                if (lastMsg != null && list.contains(lastMsg)) {
                    end = list.indexOf(lastMsg);
                }
                for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                    result.add(list.get(i));
                }
            }
        }
        V2TIMManager.succeed(callback, result);
    }
}
