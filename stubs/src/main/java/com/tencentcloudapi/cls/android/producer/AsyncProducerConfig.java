// Stand-in for Tencent CLS (com.tencentcloudapi.cls:tencentcloud-cls-sdk-android, not served): where
// logs go. The log host (AsyncProducerClient) keeps them on this device, so only the endpoint is
// kept, for its log lines.
package com.tencentcloudapi.cls.android.producer;

import android.content.Context;

public class AsyncProducerConfig {
    private final String endpoint;

    public AsyncProducerConfig(Context context, String endpoint, String secretId, String secretKey,
                               String securityToken, String sourceIp) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
