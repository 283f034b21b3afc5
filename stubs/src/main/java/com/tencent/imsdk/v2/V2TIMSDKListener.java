// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served): connection events
// of the IM host. The in-process host reports "connecting" then "connected" after initSDK.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
