// Stand-in for TUIKit's TIMCommon (TUIKit source module, not served): image loading of the chat
// rows, done with Glide (served).
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideEngine {
    /** Loads url into the view, showing defaultResId (when not 0) meanwhile and on failure. */
    public static void loadUserIcon(ImageView imageView, Object url, int defaultResId, int radius) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (defaultResId != 0) {
            request = request.placeholder(defaultResId).error(defaultResId);
        }
        if (radius > 0) {
            request = request.transform(new RoundedCorners(radius));
        }
        request.into(imageView);
    }

    public static void loadTeamIcon(ImageView imageView, Object url, int defaultResId, int radius) {
        loadUserIcon(imageView, url, defaultResId, radius);
    }
}
