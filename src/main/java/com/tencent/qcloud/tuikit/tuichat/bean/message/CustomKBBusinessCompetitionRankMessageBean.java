/*
 * Builds the chat bean for a custom message carrying a ranking payload. onProcessMessage decodes
 * the JSON bytes into competitionRankMessage and sets the extra to the bracketed ranking tip, or
 * to the unsupported-message text when decoding yields nothing. onGetDisplayString repeats that
 * tip only when a message was decoded. Replies quote the extra through
 * CustomCompetitionRankReplayQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBBusinessCompetitionRankMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomCompetitionRankReplayQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomKBBusinessCompetitionRankMessageBean extends TUIMessageBean {

    private CustomKBBusinessCompetitionRankMessage competitionRankMessage;

    /**
     * Unlike the card bean, the tip does not depend on the payload, so it is the same string even
     * before any message is parsed.
     */
    public String getCardTip() {
        return TUIConfig.getAppContext().getString(R.string.message_type_league_ranking_extra);
    }

    public CustomKBBusinessCompetitionRankMessage getMessage() {
        return competitionRankMessage;
    }

    @Override
    public String onGetDisplayString() {
        // Returns an empty string when nothing was decoded, even though the extra then holds the
        // unsupported-message text.
        if (competitionRankMessage != null) {
            return "[" + getCardTip() + "]";
        }
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // Gson runs only on a non-empty payload; an empty one leaves the field null.
        if(!TextUtils.isEmpty(data)){
            try{
                competitionRankMessage = new Gson().fromJson(data, CustomKBBusinessCompetitionRankMessage.class);
            }catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // The null check covers both an empty payload and a failed parse.
        if(competitionRankMessage != null){
            setExtra("[" + getCardTip() + "]");
        }else{
            setExtra(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.no_support_msg));
        }
    }

    @Override
    public  Class<? extends  TUIReplyQuoteBean> getReplyQuoteBeanClass(){
        // Names the quote bean used when this message is replied to; it copies the extra set
        // above.
        return CustomCompetitionRankReplayQuoteBean.class;
    }
}
