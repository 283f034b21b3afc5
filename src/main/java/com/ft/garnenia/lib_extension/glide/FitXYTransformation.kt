/*
 * Stretches a bitmap separately in width and height so it exactly fills the requested size,
 * ignoring aspect ratio. Glide calls transform, which hands off to fitToSize. fitToSize scales
 * with a matrix onto a pooled bitmap, using a filtering, dithering paint. The disk cache key is
 * only the fixed identifier, so every instance shares cached results.
 */
package com.ft.garnenia.lib_extension.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 将图片拉伸到目标宽高
 */
class FitXYTransformation : BitmapTransformation() {
    private val transformationId = "com.ft.garnenia.lib_extension.glide.FitXYTransformation"
    private val paint: Paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    private val idBytes: ByteArray = transformationId.toByteArray(Key.CHARSET)
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {
        return fitToSize(pool, toTransform, outWidth, outHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }

    fun fitToSize(
        pool: BitmapPool,
        inBitmap: Bitmap,
        width: Int,
        height: Int
    ): Bitmap {
        // A bitmap already at the target size is returned as is, with no pool allocation.
        return if (inBitmap.width == width && inBitmap.height == height) {
            inBitmap
        } else {
            // Each axis scales on its own. A 100x50 source going into 300x300 gets factors 3.0 and
            // 6.0.
            val widthPercentage = width / inBitmap.width.toFloat()
            val heightPercentage = height / inBitmap.height.toFloat()
            val matrix = Matrix()
            matrix.setScale(widthPercentage, heightPercentage)
            val result = pool[width, height, getNonNullConfig(inBitmap)]
            TransformationUtils.setAlpha(inBitmap, result)
            var canvas: Canvas? = null
            try {
                canvas = Canvas(result)
                canvas.drawBitmap(inBitmap, matrix, paint)
            } finally {
                // Detaching in finally makes the canvas drop its reference to result even if
                // drawing throws.
                canvas?.setBitmap(null)
            }
            result
        }
    }

    fun getNonNullConfig(bitmap: Bitmap): Bitmap.Config {
        // Some bitmaps report no config. ARGB_8888 is used in that case, so the pool request
        // always has a config.
        return if (bitmap.config != null) bitmap.config else Bitmap.Config.ARGB_8888
    }
}
