/*
 * Decodes a custom tip message from JSON and keeps its text as the extra. onProcessMessage runs
 * Gson on the payload, then stores tipContent or the unsupported-message text, and
 * onGetDisplayString returns whichever was stored.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBC2CTipMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomKBC2CTipsMessageBean extends TUIMessageBean {

    private CustomKBC2CTipMessage tipMessage;

    @Override
    public String onGetDisplayString() {
        // Because this reads the extra, a failed parse shows the unsupported-message text rather
        // than an empty string.
        return getExtra();
    }

    public CustomKBC2CTipMessage getC2CTipMessage() {
        return tipMessage;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // An empty payload skips decoding and falls through to the unsupported-message text.
        if(!TextUtils.isEmpty(data)){
            try{
                tipMessage = new Gson().fromJson(data, CustomKBC2CTipMessage.class);
            }catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (tipMessage != null) {
            // tipContent is used unchanged; if the JSON lacks it, the extra becomes null.
            setExtra(tipMessage.tipContent);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
