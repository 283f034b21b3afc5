// Stand-in for TUIKit's TUIConversation (TUIKit source module, not served): conversation-list rows
// from IM conversations.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.DraftInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversationList) {
        List<ConversationInfo> list = new ArrayList<>();
        if (conversationList != null) {
            for (V2TIMConversation conversation : conversationList) {
                list.add(convertV2TIMConversation(conversation));
            }
        }
        return list;
    }

    public static ConversationInfo convertV2TIMConversation(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        info.setConversation(conversation);
        info.setConversationId(conversation.getConversationID());
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setTitle(conversation.getShowName());
        info.setFaceUrl(conversation.getFaceUrl());
        info.setOrderKey(conversation.getOrderKey());
        info.setUnRead(conversation.getUnreadCount());
        if (conversation.getLastMessage() != null) {
            info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
        }
        if (!TextUtils.isEmpty(conversation.getDraftText())) {
            DraftInfo draft = new DraftInfo();
            draft.setDraftText(conversation.getDraftText());
            draft.setDraftTime(conversation.getDraftTimestamp());
            info.setDraft(draft);
        }
        // Only these fields are copied, unlike TUIKit's version, which also copies the pinned
        // state, the do-not-disturb setting and @-mentions; this stub's ConversationInfo has no
        // fields for them.
        return info;
    }

    /** Only conversations of live-room groups are left out of lists, and the IM host has none. */
    public static boolean isIgnored(ConversationInfo conversationInfo) {
        return false;
    }
}
