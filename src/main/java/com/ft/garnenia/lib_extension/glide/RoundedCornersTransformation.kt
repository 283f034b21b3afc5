package com.ft.garnenia.lib_extension.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest

/**
 * 圆角图片，可选绘制边框
 * @param radius 圆角半径(px)，0 为直角
 * @param borderWidth 边框宽度(px)，0 不画边框
 * @param cornerType 圆角位置
 * @param borderColor 边框颜色
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val borderWidth: Int,
    private val cornerType: CornerType = CornerType.ALL,
    private val borderColor: Int = 0
) : BitmapTransformation() {

    enum class CornerType {
        ALL
    }

    override fun transform(context: Context, pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Like CircleTransformation, the result keeps the source size.
        val result = pool[source.width, source.height, Bitmap.Config.ARGB_8888]
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        if (borderWidth > 0) {
            // The stroke is centred on a rect inset by half its width, so all of it stays inside.
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.strokeWidth = borderWidth.toFloat()
            border.color = borderColor
            val half = borderWidth / 2f
            rect.inset(half, half)
            val borderRadius = (radius - half).coerceAtLeast(0f)
            canvas.drawRoundRect(rect, borderRadius, borderRadius, border)
        }
        canvas.setBitmap(null)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$transformationId$radius$borderWidth$cornerType$borderColor".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransformation && other.radius == radius && other.borderWidth == borderWidth &&
            other.cornerType == cornerType && other.borderColor == borderColor
    }

    override fun hashCode(): Int {
        return transformationId.hashCode() + radius * 10000 + borderWidth * 100 + cornerType.ordinal * 10
    }

    companion object {
        const val transformationId = "com.ft.garnenia.lib_extension.glide.RoundedCornersTransformation"
    }
}
