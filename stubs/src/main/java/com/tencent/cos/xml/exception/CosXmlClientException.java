// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): an upload that failed on this
// side (no credentials, unreadable file, write error).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
