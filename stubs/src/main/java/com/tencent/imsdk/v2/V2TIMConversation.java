// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served): a one-to-one
// conversation of the in-process host, made when the first message to a user is sent.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    public static final String CONVERSATION_C2C_PREFIX = "c2c_";

    private final String conversationID;
    private final int type;
    private final String userID;
    String showName;
    String faceUrl;
    String customData = "";
    int unreadCount;
    long orderKey;
    V2TIMMessage lastMessage;
    String draftText;
    long draftTimestamp;

    V2TIMConversation(String userID) {
        this.conversationID = CONVERSATION_C2C_PREFIX + userID;
        this.type = V2TIM_C2C;
        this.userID = userID;
        this.showName = V2TIMManager.showNameOf(userID);
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    /** Always null: the host keeps no group conversations (live-room groups have none). */
    public String getGroupID() {
        return null;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getCustomData() {
        return customData;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** Grows with each message, so sorting by it puts the latest conversation last. */
    public long getOrderKey() {
        return orderKey;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    /** The unsent text kept for this conversation, or null. */
    public String getDraftText() {
        return draftText;
    }

    /** When the draft was kept, in seconds; 0 without a draft. */
    public long getDraftTimestamp() {
        return draftTimestamp;
    }
}
