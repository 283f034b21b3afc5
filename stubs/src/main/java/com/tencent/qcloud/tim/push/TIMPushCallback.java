// Stand-in for Tencent TIMPush (com.tencent.timpush:timpush, not served): the answer of a push
// call. The push host (TIMPushManager) answers on the main thread.
package com.tencent.qcloud.tim.push;

public abstract class TIMPushCallback<T> {
    public abstract void onSuccess(T data);

    public void onError(int errCode, String errMsg, T data) {
    }
}
