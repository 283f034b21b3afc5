// Stand-in for Tencent TPNS push (com.tencent.tpns:tpns, not served): a registration result.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private String account;

    public String getAccount() {
        return account;
    }
}
