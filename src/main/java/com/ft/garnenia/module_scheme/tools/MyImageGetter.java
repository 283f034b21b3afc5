/*
 * Supplies images for HTML rendered into a TextView. Each image source gets an empty placeholder
 * drawable at once. Glide loads the picture asynchronously, fits it to the screen width, and
 * refreshes the TextView so the text lays out again around the loaded image.
 */
package com.ft.garnenia.module_scheme.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MyImageGetter implements Html.ImageGetter {
    public Context context;
    public TextView textView;

    public MyImageGetter(Context context, TextView testView) {
        this.context = context;
        this.textView = testView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The drawable is returned empty before loading finishes, and the callback fills it in
        // later.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).asDrawable().load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Level 1 holds the loaded image, and setLevel(1) below switches the placeholder
                // to show it.
                drawable.addLevel(1, 1, resource);
                // Fit the image to the screen width minus margins, keeping its aspect ratio
                int w = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f);
                // Height scales by width, e.g. a 1080px screen at density 3 gives w = 1080 - 96 =
                // 984, and a 500-wide, 250-high image gives 250/500*984 = 492.
                int h = (int) (resource.getMinimumHeight() * 1.0 / resource.getIntrinsicWidth() * w);
                drawable.setBounds(0, 0, w, h);
                drawable.setLevel(1);
                textView.invalidate();
                // Re-setting the same text makes the TextView re-measure, since invalidate alone
                // does not pick up the new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
