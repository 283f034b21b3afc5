/*
 * When a ranking message is quoted in a reply, this supplies the quoted text from the extra that
 * the ranking bean set.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomKBBusinessCompetitionRankMessageBean;

public class CustomCompetitionRankReplayQuoteBean extends TextReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageAbstract) {
        // Non-matching bean types leave the quote text untouched.
        if (messageAbstract instanceof CustomKBBusinessCompetitionRankMessageBean) {
            setText(((CustomKBBusinessCompetitionRankMessageBean) messageAbstract).getExtra());
        }
    }
}
