// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served): receives the
// messages the in-process host delivers (every message sent through it, C2C and group).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
