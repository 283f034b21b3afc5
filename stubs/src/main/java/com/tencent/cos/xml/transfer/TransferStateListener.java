// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): state changes of an upload.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
