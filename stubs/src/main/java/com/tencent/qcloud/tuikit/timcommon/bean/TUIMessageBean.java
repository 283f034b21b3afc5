// Stand-in for TUIKit's TIMCommon (TUIKit source module, not served): a chat message as the
// chat screens show it, made from an IM message by ChatMessageParser. Subclasses read their
// payload in onProcessMessage and give the one-line text of the message in onGetDisplayString.
package com.tencent.qcloud.tuikit.timcommon.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private String extra;
    private int status;

    /** Takes the fields every message has; called before onProcessMessage. */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        this.status = v2TIMMessage.getStatus();
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** The message as one line of text (conversation list, notification banner). */
    public String onGetDisplayString() {
        return getExtra();
    }

    /** The kind of quote a reply to this message shows; null when it has none of its own. */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getMsgID();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isGroup() {
        return v2TIMMessage != null && !TextUtils.isEmpty(v2TIMMessage.getGroupID());
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    /** The other user of a one-to-one message. */
    public String getUserId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getUserID();
    }

    /** The sender's nickname, or the sender's id when there is none. */
    public String getUserDisplayName() {
        if (v2TIMMessage == null) {
            return null;
        }
        return TextUtils.isEmpty(v2TIMMessage.getNickName()) ? v2TIMMessage.getSender() : v2TIMMessage.getNickName();
    }

    public String getFaceUrl() {
        return v2TIMMessage == null ? null : v2TIMMessage.getFaceUrl();
    }
}
