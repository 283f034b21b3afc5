/*
 * Glide extension functions that load images into an ImageView with placeholders, error images,
 * circle crops, rounded corners, bitmap callbacks, GIFs and looping animated WebP. Most helpers
 * pass a configuration block to loadImg, which hands it on to loadIntoImageView. The avatar,
 * bitmap, WebP, GIF and loadImage helpers build their Glide requests here directly. The @JvmName
 * functions take Any? and call the reified inline versions, so callers that cannot use reified
 * generics still get them. No state is shared, and calls need no set order.
 */
package com.ft.garnenia.lib_extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Uses the same light gray color resource for both the placeholder and the error image.
 */
inline fun <reified T> ImageView.load(url: T?) {
    loadImg(url) {
        setPlaceholder(R.color.color_A2A6BA_alpha10)
        setError(R.color.color_A2A6BA_alpha10)
    }
}

inline fun <reified T> ImageView.load(url: T?, @ColorRes id: Int) {
    loadImg(url) {
        setPlaceholder(id)
        setError(id)
    }
}

/**
 * Adds a crop query only to URLs on that host that have no query yet, so an existing query is
 * never broken; for example, size 100 appends "?imageMogr2/crop/300x300". Blank URLs and all other
 * URLs are returned unchanged.
 */
fun buildCropUrl(url: String, size: Int): String {
    return if (url.isNullOrBlank()) {
        url
    } else {
        if ((url.contains("cos.ap-shanghai.myqcloud.com") && !url.contains(
                "?"
            ))
        )
            url + "?imageMogr2/crop/" + size * 3 + "x" + size * 3 else url
    }

}

/**
 * 图片加载
 * 以Bitmap回调
 */
fun ImageView.loadBitmap(url: String?, success: (data: Bitmap) -> Unit) {
    // Glide.with(this) ties the request to the view's lifecycle. The bitmap goes only to the
    // callback and is never set on this ImageView, and a failed load never calls success.
    Glide.with(this)
        .asBitmap()
        .load(url)
        .placeholder(R.color.color_A2A6BA_alpha10)
        .error(R.color.color_A2A6BA_alpha10)
        .into(object : CustomTarget<Bitmap>() {
            // Left empty because this target shows nothing that would need clearing.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                success.invoke(resource)
            }

        })
}

inline fun <reified T> ImageView.loadSimple(imgUrl: T?) {
    loadImg(imgUrl)
}

inline fun <reified T> ImageView.loadCoachAvatar(imgUrl: T) {
    loadImg(imgUrl) {
        setCircle(true)
        setPlaceholder(R.drawable.shape_user_placeholder)
        setError(R.drawable.ic_coach_def_avatar)
    }
}

inline fun <reified T> ImageView.loadPlayerAvatar(imgUrl: T) {
    loadImg(imgUrl) {
        setCircle(true)
        setPlaceholder(R.drawable.shape_user_placeholder)
        setError(R.drawable.ic_player_def_avatar)
    }
}

inline fun <reified T> ImageView.loadTeamLogo(imgUrl: T) {
    loadImg(imgUrl) {
        setPlaceholder(R.drawable.team_logo_loading)
        setError(R.drawable.ic_team_default)
    }
}


/**
 * The builder block runs on a fresh RequestOptions first, and circleCrop is then added to those
 * same options. A corner of zero or less skips rounding. The rounding is applied to the request
 * before the options are merged in.
 */
fun ImageView.loadImage(
    url: Any?,
    circle: Boolean = false,
    corner: Int = 0,
    builder: RequestOptions.() -> Unit = {}
) {
    val options = RequestOptions().apply(builder)
    val requestBuilder = Glide.with(context).load(url)

    if (circle) options.circleCrop()
    if (corner > 0) requestBuilder.apply(RequestOptions.bitmapTransform(RoundedCorners(corner)))

    requestBuilder.apply(options)
        .into(this)
}

/**
 * success is crossinline because it is called from inside an anonymous listener object rather than
 * directly in this inline body.
 */
inline fun <reified T> ImageView.loadUserAvatar(
    url: T,
    errorImgId: Int,
    placeholderImgId: Int,
    crossinline success: () -> Unit = {}
) {
    Glide.with(context).load(url)
        .circleCrop()
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide still show errorImgId.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Runs before Glide sets the drawable, because returning false leaves display to
                // Glide.
                success()
                return false
            }
        })
        .placeholder(placeholderImgId)
        .error(errorImgId)
        .into(this)
}

/**
 * Same circle-avatar load as above, but with fixed default placeholder and error drawables.
 */
inline fun <reified T> ImageView.loadUserAvatar(url: T, crossinline success: () -> Unit = {}) {
    Glide.with(context).load(url)
        .circleCrop()
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                success()
                return false
            }
        })
        .placeholder(R.drawable.shape_user_placeholder)
        .error(R.drawable.ic_user_def_avatar)
        .into(this)
}

fun ImageView.loadWebp(url: Any?) {
    Glide.with(this)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning true tells Glide the failure is handled, so the gray color set here is
                // what stays shown. No placeholder is set for this request.
                setImageResource(R.color.color_A2A6BA_alpha10)
                return true
            }


            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Only animated WebP results get the loop count; any other drawable is shown as it
                // is.
                if (resource is WebpDrawable) {
                    resource.setLoopCount(-1) // -1为无限循环
                }
                return false
            }
        })
        .into(this)
}

/**
 * The gray color is always the placeholder; placeholderID is shown only when the load fails.
 */
inline fun <reified T> ImageView.loadWithPlaceholder(url: T, @DrawableRes placeholderID: Int) {
    loadImg(url) {
        setPlaceholder(R.color.color_A2A6BA_alpha10)
        setError(placeholderID)
    }
}

/**
 * Loads url with the options the block sets on an SLGlideConfig; without a block, a plain load.
 */
fun <T> ImageView.loadImg(url: T?, block: (SLGlideConfig.() -> Unit)? = null): ImageView =
    loadIntoImageView(url, block)

/**
 * 默认加载：占位图与错误图都是浅灰色
 */
fun ImageView.loadDefault(url: Any?) {
    // Calls the reified load with T inferred as Any.
    load(url)
}

@JvmName("loadDefaultInto")
fun loadDefault(imageView: ImageView, url: Any?) {
    imageView.loadDefault(url)
}

/**
 * 圆形头像，默认占位图与默认头像
 */
fun ImageView.loadUserAvatarDefaults(avatar: Any?) {
    loadUserAvatar(avatar)
}

/**
 * 加载GIF动图（资源id、文件或网络地址）
 */
fun ImageView.loadGifImage(gif: Any?) {
    // asGif decodes only GIF data, so any other kind of source fails to load.
    Glide.with(this).asGif().load(gif).into(this)
}

/**
 * 浅灰色占位，失败时显示 errorImgId
 */
fun ImageView.loadWithColor(url: Any?, @DrawableRes errorImgId: Int) {
    loadWithPlaceholder(url, errorImgId)
}

@JvmName("loadWithColorInto")
fun loadWithColor(imageView: ImageView, url: Any?, @DrawableRes errorImgId: Int) {
    imageView.loadWithColor(url, errorImgId)
}

@JvmName("loadTeamLogoInto")
fun loadTeamLogo(imageView: ImageView, imgUrl: Any?) {
    imageView.loadTeamLogo(imgUrl)
}

@JvmName("loadUserAvatarInto")
fun loadUserAvatar(imageView: ImageView, url: Any?) {
    imageView.loadUserAvatar(url)
}
