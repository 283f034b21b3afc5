// Stand-in for Tencent COS (com.qcloud.cos:cos-android, not served): a storage answer; accessUrl is
// where the stored object can be read.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
