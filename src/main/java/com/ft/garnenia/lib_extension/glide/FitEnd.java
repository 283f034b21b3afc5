/*
 * Glide bitmap transformation that scales an image uniformly until it covers the requested size,
 * then crops the overflow so the image's bottom-right corner lines up with the target's. Glide
 * calls transform, which delegates to fitEnd. fitEnd builds a scale-then-translate matrix and
 * draws through it onto a pooled bitmap of the target size. equals, hashCode and
 * updateDiskCacheKey make every instance count as one transformation for Glide's caches.
 */
package com.ft.garnenia.lib_extension.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圖片將被縮放或裁減, 並將圖片的右下方與目標的右下方對齊.
 *
 * 依比例將圖片縮放至填滿目標, 並將多餘的另一邊部分以圖片右下方為基準平移裁減掉.
 *
 * ImageView 屬性輔助:
 *  android:scaleType = "fitEnd"
 */
public class FitEnd extends BitmapTransformation {

    public static final String CLASS_ID = "com.ft.garnenia.lib_extension.glide.FitEnd";

    public static final byte[] idBytes = CLASS_ID.getBytes(Key.CHARSET);

    public Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);


    public final Bitmap fitEnd(BitmapPool pool,Bitmap toTransform, int width, int height) {
        // When the input already has the requested size it is returned as is, and no pooled bitmap
        // is taken.
        if (toTransform.getWidth() == width && toTransform.getHeight() == height) {
            return toTransform;
        }

        float scale;
        float dx = 0;
        float dy = 0;
        Matrix m = new Matrix();
        // Cross-multiplied aspect comparison: true when the source is relatively taller than the
        // target, so width sets the scale and the vertical excess is cut from the top. Example:
        // 100x200 into 100x100 gives 10000 <= 20000, scale 1, dy = 200 - 100 = 100, so the image
        // shifts up by dy plus half a pixel and its bottom half stays visible.
        if (toTransform.getWidth() * height <= width * toTransform.getHeight()) {
            scale = (float) width / (float) toTransform.getWidth();
            dy = scale * toTransform.getHeight() - height;
        } else {
            scale = (float) height / (float) toTransform.getHeight();
            dx = scale * toTransform.getWidth() - width;
        }

        //1. 縮放
        m.setScale(scale, scale);
        //2.平移
        m.postTranslate(-(dx + 0.5f), -(dy + 0.5f));

        Bitmap result = pool.get(width, height, getSafeConfig(toTransform));
        TransformationUtils.setAlpha(toTransform, result);

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, m, this.paint);

        //將圖畫重置（很重要）
        canvas.setBitmap(null);

        return result;
    }

    public final Bitmap.Config getSafeConfig(Bitmap bitmap) {
        return bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig();
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return fitEnd(pool,toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any FitEnd equals any other, matching the constant hash code, so Glide reuses cached
        // results across instances.
        if (o instanceof FitEnd) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 645253267;
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        //以類別名稱作為 cacheKey
        messageDigest.update(idBytes);

    }


}
