// Stand-in for Tencent COS (com.qcloud.cos:cos-android / qcloud-foundation, not served):
// temporary upload credentials; the upload host (COSXMLUploadTask) needs them on a request.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long startTime;
    private final long expiredTime;

    /** startTime and expiredTime in seconds. */
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }
}
