// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served): the conversation
// list of the in-process IM host (see V2TIMManager), built from the one-to-one messages sent
// through it, per logged-in user.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    /**
     * Listeners here only ever get onNewConversation, onConversationChanged and
     * onTotalUnreadMessageCountChanged, because no method of this stub calls the other callbacks;
     * the real SDK also calls onSyncServerStart, onSyncServerFinish or onSyncServerFailed as it
     * syncs conversations, and onConversationDeleted.
     */
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Conversations live only in this in-memory map, keyed by owner and then by conversation id,
     * so they are gone when the process ends; the real SDK keeps them on the IM server.
     */
    private final Map<String, Map<String, V2TIMConversation>> conversationsByOwner = new HashMap<>();
    private long orderCount;

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    private Map<String, V2TIMConversation> conversationsOf(String owner) {
        Map<String, V2TIMConversation> map = conversationsByOwner.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversationsByOwner.put(owner, map);
        }
        return map;
    }

    /**
     * Called for each one-to-one message: opens or updates the owner's conversation with peer. Only
     * the logged-in user's listeners hear of it.
     */
    void onMessage(String owner, String peer, V2TIMMessage message) {
        V2TIMConversation conversation;
        boolean isNew;
        long totalUnread;
        synchronized (this) {
            Map<String, V2TIMConversation> map = conversationsOf(owner);
            String id = V2TIMConversation.CONVERSATION_C2C_PREFIX + peer;
            conversation = map.get(id);
            isNew = conversation == null;
            if (isNew) {
                conversation = new V2TIMConversation(peer);
                map.put(id, conversation);
            }
            conversation.lastMessage = message;
            conversation.orderKey = ++orderCount;
            if (!message.isSelf()) {
                conversation.unreadCount++;
            }
            totalUnread = totalUnread(map);
        }
        if (!owner.equals(V2TIMManager.getInstance().getLoginUser())) {
            return;
        }
        List<V2TIMConversation> changed = Collections.singletonList(conversation);
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                if (isNew) {
                    listener.onNewConversation(changed);
                } else {
                    listener.onConversationChanged(changed);
                }
                listener.onTotalUnreadMessageCountChanged(totalUnread);
            }
        });
    }

    private static long totalUnread(Map<String, V2TIMConversation> map) {
        long total = 0;
        for (V2TIMConversation conversation : map.values()) {
            total += conversation.unreadCount;
        }
        return total;
    }

    /** A page of the logged-in user's conversations, latest first, from index nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all;
        synchronized (this) {
            all = new ArrayList<>(conversationsOf(owner).values());
        }
        all.sort((a, b) -> Long.compare(b.getOrderKey(), a.getOrderKey()));
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        List<V2TIMConversation> page = new ArrayList<>(all.subList(from, to));
        V2TIMManager.succeed(callback, new V2TIMConversationResult(page, to, to >= all.size()));
    }

    /** The conversation with that id ("c2c_" + user id); an empty one when nothing was sent yet. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // Only one-to-one ids pass this check, and "c2c_" with no user after it fails too. A
        // "group_" id gets ERR_INVALID_PARAMETERS in this stub, while the real SDK returns group
        // conversations as well.
        if (conversationID == null || !conversationID.startsWith(V2TIMConversation.CONVERSATION_C2C_PREFIX)
                || conversationID.length() == V2TIMConversation.CONVERSATION_C2C_PREFIX.length()) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID " + conversationID);
            return;
        }
        V2TIMConversation conversation;
        synchronized (this) {
            conversation = conversationsOf(owner).get(conversationID);
        }
        if (conversation == null) {
            conversation = new V2TIMConversation(conversationID.substring(V2TIMConversation.CONVERSATION_C2C_PREFIX.length()));
        }
        V2TIMManager.succeed(callback, conversation);
    }

    /** Marks a conversation as read; the times given are not needed, all of it is cleared. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation conversation;
        boolean hadUnread;
        long totalUnread;
        synchronized (this) {
            Map<String, V2TIMConversation> map = conversationsOf(owner);
            conversation = TextUtils.isEmpty(conversationID) ? null : map.get(conversationID);
            hadUnread = conversation != null && conversation.unreadCount > 0;
            if (hadUnread) {
                conversation.unreadCount = 0;
            }
            totalUnread = totalUnread(map);
        }
        if (conversation == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
            return;
        }
        if (hadUnread) {
            List<V2TIMConversation> changed = Collections.singletonList(conversation);
            V2TIMManager.post(() -> {
                for (V2TIMConversationListener listener : listeners) {
                    listener.onConversationChanged(changed);
                    listener.onTotalUnreadMessageCountChanged(totalUnread);
                }
            });
        }
        V2TIMManager.succeed(callback);
    }

    /**
     * Keeps (or, with empty text, drops) the unsent text of a one-to-one conversation; a
     * conversation with nothing sent yet is opened for it.
     */
    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // As in getConversation, a "group_" id is refused in this stub, though the real SDK also
        // keeps drafts for group conversations.
        if (conversationID == null || !conversationID.startsWith(V2TIMConversation.CONVERSATION_C2C_PREFIX)
                || conversationID.length() == V2TIMConversation.CONVERSATION_C2C_PREFIX.length()) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID " + conversationID);
            return;
        }
        boolean empty = TextUtils.isEmpty(draftText);
        V2TIMConversation conversation;
        boolean isNew;
        synchronized (this) {
            Map<String, V2TIMConversation> map = conversationsOf(owner);
            conversation = map.get(conversationID);
            isNew = conversation == null;
            if (isNew && empty) {
                V2TIMManager.succeed(callback);
                return;
            }
            if (isNew) {
                conversation = new V2TIMConversation(conversationID.substring(V2TIMConversation.CONVERSATION_C2C_PREFIX.length()));
                conversation.orderKey = ++orderCount;
                map.put(conversationID, conversation);
            } else if (TextUtils.equals(conversation.draftText, empty ? null : draftText)) {
                V2TIMManager.succeed(callback);
                return;
            }
            conversation.draftText = empty ? null : draftText;
            conversation.draftTimestamp = empty ? 0 : System.currentTimeMillis() / 1000;
        }
        List<V2TIMConversation> changed = Collections.singletonList(conversation);
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                if (isNew) {
                    listener.onNewConversation(changed);
                } else {
                    listener.onConversationChanged(changed);
                }
            }
        });
        V2TIMManager.succeed(callback);
    }
}
