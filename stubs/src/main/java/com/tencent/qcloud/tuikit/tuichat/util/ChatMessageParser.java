// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): turns IM messages into the
// beans the chat screens show. A custom message is read by the bean of its "businessID" (see
// TUIChatService); text and unknown kinds become TextMessageBean.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class ChatMessageParser {
    /** The bean of a message, or null for no message. */
    public static TUIMessageBean parsePresentMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        TUIMessageBean bean = null;
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && v2TIMMessage.getCustomElem() != null) {
            Class<? extends TUIMessageBean> beanClass = TUIChatService.getMessageBeanClass(businessID(v2TIMMessage));
            if (beanClass != null) {
                try {
                    bean = beanClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    TUIChatLog.e("ChatMessageParser", "cannot make " + beanClass + ": " + e);
                }
            }
        }
        if (bean == null) {
            bean = new TextMessageBean();
        }
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }

    private static String businessID(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("businessID", null);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The line shown in place of a recalled message. */
    public static String getRevokeMessageDisplayString(TUIMessageBean messageBean) {
        if (messageBean.isSelf()) {
            return "You recalled a message";
        }
        String name = messageBean.getUserDisplayName();
        return "\"" + (TextUtils.isEmpty(name) ? "" : TextUtils.htmlEncode(name)) + "\" recalled a message";
    }
}
