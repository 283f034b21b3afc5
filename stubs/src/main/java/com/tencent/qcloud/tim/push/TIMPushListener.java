// Stand-in for Tencent TIMPush (com.tencent.timpush:timpush, not served): pushes received and
// notifications tapped. No push service reaches this process, so the host never calls it.
package com.tencent.qcloud.tim.push;

public abstract class TIMPushListener {
    public void onRecvPushMessage(TIMPushMessage message) {
    }

    /** ext is the JSON the sender put in the push. */
    public void onNotificationClicked(String ext) {
    }
}
