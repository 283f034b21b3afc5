/*
 * Crops a bitmap to a circle centred on its shorter side and can draw a coloured ring around it.
 * transform paints the source through a clamped BitmapShader into a pooled bitmap of the source's
 * size, leaving everything outside the circle transparent. With a nonzero stroke it then draws the
 * ring on a new bitmap and lays the circle image over it. The disk cache key and equals depend on
 * both stroke width and color, so differently configured instances are cached apart.
 */
package com.ft.garnenia.lib_extension.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest
import kotlin.math.min

/**
 * 将图片裁剪为圆形, 可选绘制圆环
 * @param mStrokeWidth 圆环宽度
 * @param strokeColor 圆环颜色
 */
class CircleTransformation @JvmOverloads constructor(
    private val mStrokeWidth: Float,
    private val strokeColor: Int = Color.TRANSPARENT
) : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$transformationId$mStrokeWidth$strokeColor".toByteArray(Key.CHARSET))
    }

    override fun transform(context: Context, pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The paddings centre the square on the longer side. For a 200x100 source, size is 100, r
        // is 50, paddingLeft is 50 and paddingTop is 0, which gives a circle centred at (100, 50).
        val size = min(source.width, source.height) // 正方形的边长啊

        var paddingLeft = 0f
        var paddingTop = 0f
        val r = size / 2F
        if (source.width >= source.height) {
            paddingLeft = (source.width - source.height) / 2F
        }
        if (source.height > source.width) {
            paddingTop = (source.height - source.width) / 2F
        }

        // The output keeps the source's dimensions rather than outWidth and outHeight, with
        // transparent corners around the circle.
        var result = pool[source.width, source.height, Bitmap.Config.ARGB_8888]
        result.setHasAlpha(true)
        setAlpha(source, result)

        val canvas = Canvas(result)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        //圆角图片的范围
        val rect = RectF(paddingLeft, paddingTop, paddingLeft + size, paddingTop + size)
        // The image circle is shrunk by the full stroke width to leave room for the ring. With
        // stroke 4 and r 50, the image radius is 46.
        canvas.drawCircle(rect.width() / 2 + rect.left, rect.width() / 2 + rect.top, r - mStrokeWidth, paint)

        if (mStrokeWidth != 0f) {
            val newBitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val cv = Canvas(newBitmap)
            val border = Paint()
            border.isAntiAlias = true
            border.style = Paint.Style.STROKE
            border.strokeWidth = mStrokeWidth
            border.color = strokeColor // 颜色
            // The ring is centred at r minus half the stroke. A 4-wide stroke at radius 48 covers
            // 46 to 50, meeting the image edge and staying inside the square. The image is then
            // drawn on top.
            cv.drawCircle(rect.width() / 2 + rect.left, rect.width() / 2 + rect.top, r - mStrokeWidth / 2, border)
            cv.drawBitmap(result, 0f, 0f, null)
            result = newBitmap
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleTransformation && other.mStrokeWidth == mStrokeWidth && other.strokeColor == strokeColor
    }

    override fun hashCode(): Int {
        // Only stroke width feeds the hash. Instances that differ only in color share a hash, but
        // equals still tells them apart.
        return (1693980098 + mStrokeWidth * 100).toInt()
    }

    companion object {
        const val transformationId = "com.ft.garnenia.lib_extension.glide.CircleTransformation"
    }
}
