/*
 * Wraps a custom message whose JSON payload describes a live stream. onProcessMessage decodes it
 * into liveMessage with Gson, then sets the extra to the bracketed live-stream tip on success or
 * to the unsupported-message text on failure. onGetDisplayString returns that tip only for a
 * decoded message. CustomLiveReplayQuoteBean reads the extra when this message is quoted in a
 * reply.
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
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBBusinessLiveMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLiveReplayQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomKBBusinessLiveMessageBean extends TUIMessageBean {

    private CustomKBBusinessLiveMessage liveMessage;

    /**
     * A fixed resource string that is independent of liveMessage's contents.
     */
    public String getCardTip() {
        return TUIConfig.getAppContext().getString(R.string.message_type_live_streaming_extra);
    }

    public CustomKBBusinessLiveMessage getLiveMessage() {
        return liveMessage;
    }

    @Override
    public String onGetDisplayString() {
        // An empty string marks an undecodable message here, while the extra carries the
        // unsupported-message text.
        if (liveMessage != null) {
            return "[" + getCardTip() + "]";
        }
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // An empty payload is never handed to Gson, so liveMessage stays null.
        if(!TextUtils.isEmpty(data)){
            try{
                liveMessage = new Gson().fromJson(data, CustomKBBusinessLiveMessage.class);
            }catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // Every outcome sets an extra, so a reply quote always has text to copy.
        if(liveMessage != null){
            setExtra("[" + getCardTip() + "]");
        }else{
            setExtra(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.no_support_msg));
        }
    }

    @Override
    public  Class<? extends  TUIReplyQuoteBean> getReplyQuoteBeanClass(){
        return CustomLiveReplayQuoteBean.class;
    }
}
