/*
 * Image-loading helpers built on Glide and Coil, plus a runner gated on debug builds. Two
 * LifecycleOwner functions load several images in turn on Dispatchers.IO inside lifecycleScope.
 * They pass the full list to a Main-thread callback only when every load yields a drawable.
 * loadIntoImageView copies an SLGlideConfig that the caller fills in onto a Glide request, then
 * loads the result into the view.
 */
package com.ft.garnenia.lib_extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import coil.ImageLoader
import coil.request.ImageRequest

import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

fun runWhenDebug(onlyInDebug: Boolean, block: () -> Unit) = runIfDebugOnly(
    onlyInDebug, block
)

/**
 * Returns whether block ran. With onlyInDebug false it always runs; with true it runs only in a
 * debuggable build.
 */
fun runIfDebugOnly(onlyInDebug: Boolean, block: () -> Unit): Boolean {
    if (onlyInDebug && !AppUtils.isAppDebug()) {
        return false
    }
    block()
    return true
}

suspend fun loadOriginDrawable(context: Context, url: Any): Drawable? =
    suspendCancellableCoroutine { continuation ->
        val drawable = try {
            // get() blocks the calling thread until Glide finishes, and the callers here run on
            // Dispatchers.IO; any exception becomes a null result.
            Glide.with(context).load(url).submit().get()
        } catch (e: Exception) {
            null
        }
        continuation.resume(drawable)
    }

fun LifecycleOwner.getOriginDrawableByCoil(
    context: Context,
    vararg urls: Any,
    success: (List<Drawable>) -> Unit
) {
    // A new ImageLoader is built on every call.
    val coil = ImageLoader(context)
    lifecycleScope.launch(Dispatchers.IO) {
        val drawables = mutableListOf<Drawable>()
        // Loads run one after another, so the list keeps the order of urls; an empty urls passes
        // an empty list to success.
        urls.filterNotNull().forEach {
            val request = ImageRequest.Builder(context).data(it).build()
            val drawable = coil.execute(request).drawable
            // 任一图片加载失败则不回调
            if (drawable == null) {
                // Leaving the coroutine here also drops the drawables already loaded.
                return@launch
            } else {
                drawables.add(drawable)
            }
        }

        // lifecycleScope cancels this coroutine when the owner is destroyed, so success is not
        // called after that.
        withContext(Dispatchers.Main) { success(drawables) }
    }
}

fun LifecycleOwner.getOriginDrawableByGlide(
    context: Context,
    vararg urls: Any,
    success: (List<Drawable>) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        val drawables = mutableListOf<Drawable>()
        urls.filterNotNull().forEach {
            val drawable = loadOriginDrawable(context, it)
            // 任一图片加载失败则不回调
            if (drawable == null) {
                return@launch
            } else {
                drawables.add(drawable)
            }
        }

        withContext(Dispatchers.Main) { success(drawables) }
    }
}

inline fun ImageView.loadIntoImageView(
    url: Any?,
    noinline glideBlock: (SLGlideConfig.() -> Unit)? = null
): ImageView {
    // Without a config block the request uses Glide's defaults.
    if (null == glideBlock) {
        Glide.with(context).load(url).into(this)
    } else {
        val builder = Glide.with(context).load(url)
        val config = SLGlideConfig()
        glideBlock(config)
        if (config.placeholderResId != null) {
            builder.placeholder(config.placeholderResId!!)
        }

        // The drawable placeholder is applied after the resource id, so it takes effect when both
        // are set; error and fallback follow the same order.
        if (config.placeholderDrawable != null) {
            builder.placeholder(config.placeholderDrawable)
        }

        if (config.errorResId != null) {
            builder.error(config.errorResId!!)
        }

        if (config.errorDrawable != null) {
            builder.error(config.errorDrawable)
        }

        if (config.fallbackResId != null) {
            builder.fallback(config.fallbackResId!!)
        }

        if (config.fallbackDrawable != null) {
            builder.fallback(config.fallbackDrawable)
        }

        if (config.crossFade) {
            builder.transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                )
            )
        }

        if (config.listener != null) {
            builder.listener(config.listener)
        }

        val transformation = config.createTransformation()
        if (null != transformation) {
            builder.transform(transformation)
        }

        // 指定解码格式
        if (config.decodeFormat != null) {
            builder.format(config.decodeFormat!!)
        }
        // 指定override宽高
        if (config.overrideWidth > 0 && config.overrideHeight > 0) {
            builder.override(config.overrideWidth, config.overrideHeight)
        }
        builder.into(this)
    }
    // Returns the same view so calls can be chained.
    return this
}

/**
 * Gives Java a two-argument call with no config under the name loadIntoImageViewOf.
 */
@JvmName("loadIntoImageViewOf")
fun loadIntoImageView(imageView: ImageView, url: Any?): ImageView = imageView.loadIntoImageView(url)
