// Stand-in for Tencent TPNS push (com.tencent.tpns:tpns, not served): a shown notification.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    private String content;

    public String getContent() {
        return content;
    }
}
