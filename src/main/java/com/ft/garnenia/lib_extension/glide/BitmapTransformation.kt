package com.ft.garnenia.lib_extension.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.target.Target

/**
 * Bitmap变换基类：与 Glide 的 BitmapTransformation 相同，但子类的 transform 还能拿到 Context
 */
abstract class BitmapTransformation : Transformation<Bitmap> {

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val pool = Glide.get(context).bitmapPool
        val toTransform = resource.get()
        // SIZE_ORIGINAL keeps the source's own size on that side.
        val width = if (outWidth == Target.SIZE_ORIGINAL) toTransform.width else outWidth
        val height = if (outHeight == Target.SIZE_ORIGINAL) toTransform.height else outHeight
        val transformed = transform(context.applicationContext, pool, toTransform, width, height)
        return if (transformed == toTransform) resource else BitmapResource.obtain(transformed, pool)!!
    }

    protected abstract fun transform(context: Context, pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap

    /**
     * 结果图沿用原图是否带透明通道
     */
    protected fun setAlpha(source: Bitmap, result: Bitmap) {
        TransformationUtils.setAlpha(source, result)
    }
}
