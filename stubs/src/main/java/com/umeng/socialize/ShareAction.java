// Stand-in for Umeng share (com.umeng.umsdk:share-core / share-wx, not served): a share host.
// This host has no share platform app to hand the page to, so share() answers through the
// listener with onError, its message carrying the "错误信息：" part that the callers read.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final UMShareListener target = listener;
        final SHARE_MEDIA media = platform;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                target.onError(media, new IllegalStateException("错误信息：" + media + " is not installed")));
    }
}
