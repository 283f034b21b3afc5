// Stand-in for Tencent TPNS push (com.tencent.tpns:tpns, not served): the answer of a push call.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
