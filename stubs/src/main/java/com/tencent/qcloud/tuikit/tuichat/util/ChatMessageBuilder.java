// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): makes the bean of an IM
// message handed to a chat screen.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildMessage(V2TIMMessage v2TIMMessage) {
        return ChatMessageParser.parsePresentMessage(v2TIMMessage);
    }
}
