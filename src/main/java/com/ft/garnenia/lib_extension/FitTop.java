/*
 * A Glide bitmap transformation that scales the source uniformly until it fills both output sides
 * and draws it from the top-left corner, so any overflow past the right or bottom edge is cut off.
 * Every instance compares equal, shares a fixed hash and writes the same ID bytes into the disk
 * cache key. As a result, Glide treats all FitTop uses as one transformation for caching.
 */
package com.ft.garnenia.lib_extension;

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

public class FitTop extends BitmapTransformation {

    public static final String ID = "com.dalvano.android.base.ext.FitTop";
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    @Override
    public boolean equals(Object o) {
        return o instanceof FitTop;
    }

    @Override
    public int hashCode() {
        return -934136335;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return fitBitmap(pool, toTransform, outWidth, outHeight);
    }

    public final Bitmap fitBitmap(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // A source already at the output size is returned as is, with no pool bitmap taken.
        if (source.getWidth() == outWidth && source.getHeight() == outHeight) {
            return source;
        }
        float scale;
        Matrix m = new Matrix();
        // This is the cross-multiplied form of srcW/srcH <= outW/outH. A 100x200 source into 50x50
        // matches and gets scale 0.5 (50x100, bottom half cut). A 200x100 source takes the else
        // branch, also with scale 0.5 (100x50, right half cut).
        if (source.getWidth() * outHeight <= source.getHeight() * outWidth) {
            scale = (float) outWidth / source.getWidth();
        } else {
            scale = (float) outHeight / source.getHeight();
        }
        m.setScale(scale, scale);
        Bitmap result = pool.get(outWidth, outHeight, getConfigOrDefault(source));
        TransformationUtils.setAlpha(source, result);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, m, paint);
        // Detaches the canvas so it holds no reference to the returned bitmap.
        canvas.setBitmap(null);
        return result;
    }

    public final Bitmap.Config getConfigOrDefault(Bitmap toTransform) {
        final Bitmap.Config config;
        if (toTransform.getConfig() != null) {
            config = toTransform.getConfig();
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        return config;
    }
}
