// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): the state of an upload task.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
