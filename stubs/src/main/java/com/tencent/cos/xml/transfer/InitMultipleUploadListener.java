// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): told when an upload in parts
// starts (files over the TransferConfig division size).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;

public interface InitMultipleUploadListener {
    void onSuccess(InitiateMultipartUpload initiateMultipartUpload);
}
