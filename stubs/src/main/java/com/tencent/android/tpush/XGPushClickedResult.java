// Stand-in for Tencent TPNS push (com.tencent.tpns:tpns, not served): a tapped or cleared
// notification; customContent is the sender's JSON.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private long actionType;
    private String content;
    private String customContent;

    public XGPushClickedResult() {
    }

    XGPushClickedResult(long actionType, String content, String customContent) {
        this.actionType = actionType;
        this.content = content;
        this.customContent = customContent;
    }

    /** A NotificationAction type. */
    public long getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }
}
