/*
 * When a scheme message is quoted in a reply, this sets the quoted text to the scheme bean's
 * extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomKBBusinessSchemeMessageBean;

public class CustomSchemeReplayQuoteBean extends TextReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageAbstract) {
        // Other bean types skip the copy entirely.
        if (messageAbstract instanceof CustomKBBusinessSchemeMessageBean) {
            setText(((CustomKBBusinessSchemeMessageBean) messageAbstract).getExtra());
        }
    }
}
