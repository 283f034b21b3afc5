// Stand-in for Tencent CLS (com.tencentcloudapi.cls:tencentcloud-cls-sdk-android, not served): one
// key and value of a log line.
package com.tencentcloudapi.cls.android.producer.common;

public class LogContent {
    private final String key;
    private final String value;

    public LogContent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
