// Stand-in for Umeng share (com.umeng.umsdk:share-core / share-wx, not served): a share host;
// the platforms the callers share to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
