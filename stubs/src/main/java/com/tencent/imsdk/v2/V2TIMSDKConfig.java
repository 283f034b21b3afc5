// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served): start options of
// the IM host. The log level is kept; the in-process host writes no log of its own.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_INFO = 4;

    private int logLevel = V2TIM_LOG_INFO;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
