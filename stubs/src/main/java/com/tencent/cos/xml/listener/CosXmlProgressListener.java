// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): bytes uploaded so far.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
