// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): the storage service of an
// upload host. Its buckets are folders under the app's files folder ("cos/<region>/<bucket>").
package com.tencent.cos.xml;

import android.content.Context;

import java.io.File;

public class CosXmlService {
    private final File root;

    public CosXmlService(Context context, CosXmlServiceConfig config) {
        String region = config.getRegion() == null ? "default" : config.getRegion();
        this.root = new File(new File(context.getFilesDir(), "cos"), region);
    }

    /** The file that holds an object of a bucket. */
    public File objectFile(String bucket, String cosPath) {
        return new File(new File(root, bucket), cosPath);
    }
}
