// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): the start of an upload in
// parts; uploadId names it.
package com.tencent.cos.xml.model.tag;

public class InitiateMultipartUpload {
    public String uploadId;
}
