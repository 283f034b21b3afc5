/*
 * Builds the chat bean for a custom message whose payload is JSON describing a card.
 * onProcessMessage parses the bytes with Gson into cardMessage and stores a bracketed tip as the
 * extra text; onGetDisplayString rebuilds the same tip, and CustomCardReplayQuoteBean quotes the
 * extra when replying. onProcessMessage has to run first: before it sets cardMessage, the display
 * string is empty.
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
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBBusinessCardMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomCardReplayQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomKBBusinessCardMessageBean extends TUIMessageBean {

    private CustomKBBusinessCardMessage cardMessage;

    public CustomKBBusinessCardMessage getCardMessage() {
        return cardMessage;
    }

    /**
     * The group-card string is chosen only when a card was parsed and its isGroup flag is true; a
     * null card or a false flag both give the expert-detail string.
     */
    public String getCardTip() {
        return cardMessage != null && cardMessage.isGroup ? TUIConfig.getAppContext().getString(R.string.message_type_group_card_extra) : TUIConfig.getAppContext().getString(R.string.message_type_expert_detail_extra);
    }

    @Override
    public String onGetDisplayString() {
        // A failed parse gives an empty string here, while the extra set in onProcessMessage holds
        // the unsupported-message text instead.
        if (cardMessage != null) {
            return "[" + getCardTip() + "]";
        }
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // An empty payload skips Gson, so cardMessage stays null and the unsupported-message text
        // is used below.
        if(!TextUtils.isEmpty(data)){
            try{
                cardMessage = new Gson().fromJson(data, CustomKBBusinessCardMessage.class);
            }catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if(cardMessage != null){
            setExtra("[" + getCardTip() + "]");
        }else{
            setExtra(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.no_support_msg));
        }
    }

    @Override
    public  Class<? extends  TUIReplyQuoteBean> getReplyQuoteBeanClass(){
        return CustomCardReplayQuoteBean.class;
    }
}
