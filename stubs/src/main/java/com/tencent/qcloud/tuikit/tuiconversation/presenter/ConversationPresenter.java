// Stand-in for TUIKit's TUIConversation (TUIKit source module, not served): fills conversation
// rows with their last message and gives a message's one-line text.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public class ConversationPresenter {
    /** Sets each row's last message from its IM conversation. */
    public void getLastMessageBean(List<ConversationInfo> conversationInfoList) {
        for (ConversationInfo info : conversationInfoList) {
            if (info.getConversation() != null) {
                info.setLastMessage(ChatMessageParser.parsePresentMessage(info.getConversation().getLastMessage()));
            }
        }
    }

    /** The presenter holds no listener or task, so there is nothing to release. */
    public void destroy() {
    }

    public static String getMessageDisplayString(TUIMessageBean messageBean) {
        String text = messageBean == null ? null : messageBean.onGetDisplayString();
        return text == null ? "" : text;
    }
}
