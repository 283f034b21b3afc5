// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): starts upload tasks.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.object.PutObjectRequest;

public class TransferManager {
    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Starts uploading the request's file; the listeners set on the task right after this call
     * get all its events. uploadId resumes nothing here: every upload starts afresh.
     */
    public COSXMLUploadTask upload(PutObjectRequest request, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, config, request);
        task.start();
        return task;
    }
}
