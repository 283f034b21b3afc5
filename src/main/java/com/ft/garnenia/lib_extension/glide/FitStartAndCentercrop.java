/*
 * Glide bitmap transformation that picks a crop by aspect ratio. A relatively taller image is
 * scaled to the target width and drawn top-aligned, so its bottom is cut off. A relatively wider
 * one is handed to Glide's TransformationUtils.centerCrop. transform delegates to
 * fitStartAndCenterCrop, and equals, hashCode and updateDiskCacheKey make all instances one
 * transformation for Glide's caches.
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
 * 圖片比例比目標窄時, 依寬度縮放並將圖片的左上方與目標的左上方對齊, 裁減掉下方多餘的高度.
 * 圖片比例比目標寬時, 執行 Center Crop.
 */
public class FitStartAndCentercrop extends BitmapTransformation {

    public static final String CLASS_ID = "com.ft.garnenia.lib_extension.glide.FitStartAndCentercrop";

    public static final byte[] idBytes = CLASS_ID.getBytes(Key.CHARSET);

    public final Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);


    public final Bitmap fitStartAndCenterCrop(BitmapPool pool,Bitmap toTransform, int width, int height) {
        if (toTransform.getWidth() == width && toTransform.getHeight() == height) {
            return toTransform;
        }

        float scale;
        Matrix m = new Matrix();
        // Example: 100x300 into 200x200 gives 100*200 = 20000 <= 200*300 = 60000, so scale = 2,
        // the image is drawn 200x600, and only its top 200 rows land in the result.
        if (toTransform.getWidth() * height <= width * toTransform.getHeight()) {
            //圖片比例比目標窄, 依寬度縮放
            scale = (float) width / (float) toTransform.getWidth();
            m.setScale(scale, scale);

            Bitmap result = pool.get(width, height, getSafeConfig(toTransform));
            TransformationUtils.setAlpha(toTransform, result);

            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(toTransform, m, this.paint);

            //將圖畫重置（很重要）
            canvas.setBitmap(null);

            return result;
        } else {
            //圖片比例比目標寬, 執行 Center Crop
            return TransformationUtils.centerCrop(pool,toTransform, width, height);
        }


    }


    public final Bitmap.Config getSafeConfig(Bitmap bitmap) {
        return bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig();
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return fitStartAndCenterCrop(pool,toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance equals every other, matching the fixed hash code below.
        if (o instanceof FitStartAndCentercrop) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 461569442;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        //以類別名稱作為 cacheKey
        messageDigest.update(idBytes);

    }


}
