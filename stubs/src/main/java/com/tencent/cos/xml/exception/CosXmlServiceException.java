// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): an upload the storage refused.
// The upload host refuses nothing, so it never makes one.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
