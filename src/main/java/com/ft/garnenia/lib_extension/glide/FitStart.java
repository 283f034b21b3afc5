/*
 * Glide bitmap transformation that scales an image uniformly until it covers the requested size,
 * keeping its top-left corner aligned with the target's so any overflow is cut from the right or
 * bottom. transform delegates to fitStart, which draws the source through a scale-only matrix onto
 * a pooled bitmap of the target size. equals, hashCode and updateDiskCacheKey make all instances
 * one transformation for Glide's caches.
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
 * 圖片將被縮放或裁減, 並將圖片的左上方與目標的左上方對齊.
 *
 * 依比例將圖片縮放至填滿目標, 將另一邊超出的部分裁減掉.
 *
 * imageView 屬性 android:scaleType = "fitStart"
 */
public class FitStart extends BitmapTransformation {

    public static final String CLASS_ID = "com.ft.garnenia.lib_extension.glide.FitStart";

    public static final byte[] idBytes = CLASS_ID.getBytes(Key.CHARSET);

    public final Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);


    public final Bitmap fitStart(BitmapPool pool,Bitmap toTransform, int width, int height) {
        if (toTransform.getWidth() == width && toTransform.getHeight() == height) {
            return toTransform;
        }

        Matrix m = new Matrix();
        float scale;
        // Compares aspect ratios by cross-multiplying. Example: 300x100 into 100x100 gives 30000 >
        // 10000, so scale = 100 / 100 = 1, and the drawn image is 300 wide with only its left 100
        // pixels landing in the result.
        if (toTransform.getWidth() * height <= width * toTransform.getHeight()) {
            //圖片比例比目標窄, 依寬度縮放
            scale = (float) width / (float) toTransform.getWidth();
        } else {
            //圖片比例比目標寬, 依高度縮放
            scale = (float) height / (float) toTransform.getHeight();
        }

        // No translation is applied, so the origin stays at the top-left and whatever falls past
        // the result's edges is clipped by the canvas.
        m.setScale(scale, scale);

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
        return fitStart(pool,toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FitStart) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1626207770;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        //以類別名稱作為 cacheKey
        messageDigest.update(idBytes);

    }

}
