// Stand-in for Tencent CLS (com.tencentcloudapi.cls:tencentcloud-cls-sdk-android, not served): how a
// put of logs ended.
package com.tencentcloudapi.cls.android.producer;

public class Result {
    private final boolean successful;
    private final String errorMessage;
    private final int logCount;

    Result(boolean successful, String errorMessage, int logCount) {
        this.successful = successful;
        this.errorMessage = errorMessage;
        this.logCount = logCount;
    }

    @Override
    public String toString() {
        return "Result{successful=" + successful + ", logs=" + logCount
                + (errorMessage == null ? "" : ", errorMessage='" + errorMessage + "'") + "}";
    }
}
