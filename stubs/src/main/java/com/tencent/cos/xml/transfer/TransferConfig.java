// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): files larger than
// divisionForUpload bytes are uploaded in parts of sliceSizeForUpload bytes.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    final long divisionForUpload;
    final long sliceSizeForUpload;
    final boolean forceSimpleUpload;

    private TransferConfig(Builder builder) {
        divisionForUpload = builder.divisionForUpload;
        sliceSizeForUpload = builder.sliceSizeForUpload;
        forceSimpleUpload = builder.forceSimpleUpload;
    }

    public static class Builder {
        private long divisionForUpload = 2 * 1024 * 1024;
        private long sliceSizeForUpload = 1024 * 1024;
        private boolean forceSimpleUpload;

        public Builder setDivisionForUpload(long divisionForUpload) {
            this.divisionForUpload = divisionForUpload;
            return this;
        }

        public Builder setSliceSizeForUpload(long sliceSizeForUpload) {
            this.sliceSizeForUpload = sliceSizeForUpload;
            return this;
        }

        public Builder setForceSimpleUpload(boolean forceSimpleUpload) {
            this.forceSimpleUpload = forceSimpleUpload;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
