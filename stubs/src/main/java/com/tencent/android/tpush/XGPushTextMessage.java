// Stand-in for Tencent TPNS push (com.tencent.tpns:tpns, not served): a pass-through message.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
