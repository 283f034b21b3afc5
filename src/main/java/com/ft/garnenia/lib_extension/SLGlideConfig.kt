/*
 * Holds Glide load options as mutable properties and turns the shape and effect options into one
 * Bitmap transformation. setPlaceholder, setError and setFallback take Any and route a Drawable or
 * an Int into separate fields; other types are only logged. createTransformation chains the scale
 * type, blur, circle or rounded corners, and the custom transformations in that order, and returns
 * null when none is set.
 */
package com.ft.garnenia.lib_extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.ft.garnenia.lib_extension.glide.CircleTransformation
import com.ft.garnenia.lib_extension.glide.FitEnd
import com.ft.garnenia.lib_extension.glide.FitStart
import com.ft.garnenia.lib_extension.glide.FitStartAndCentercrop
import com.ft.garnenia.lib_extension.glide.FitXYTransformation
import com.ft.garnenia.lib_extension.glide.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.BlurTransformation

class SLGlideConfig {

    enum class ScaleType {
        FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER_CROP, CENTER_INSIDE, FIT_START_AND_CENTERCROP
        ;

        /**
         * The when has no else and covers every constant, so a new ScaleType does not compile
         * until it gets a branch here.
         */
        fun toTransformation(): BitmapTransformation {
            return when (this) {
                FIT_XY -> FitXYTransformation()
                FIT_START -> FitStart()
                FIT_END -> FitEnd()
                FIT_START_AND_CENTERCROP -> FitStartAndCentercrop()
                FIT_CENTER -> FitCenter()
                CENTER_INSIDE -> CenterInside()
                CENTER_CROP -> CenterCrop()
            }
        }

    }

    /**
     * 设置占位符（placeHolder）
     * 类型必须为 Drawable 或 Int
     */
    var placeholderDrawable: Drawable? = null

    /**
     * Set by setPlaceholder when it gets an Int, while a Drawable goes to placeholderDrawable. The
     * two fields are set independently, so both can hold values; errorResId and fallbackResId
     * follow the same rule.
     */
    var placeholderResId: Int? = null

    /**
     * 设置错误（error）占位符图片
     * 类型必须为 Drawable 或 Int
     */
    var errorDrawable: Drawable? = null

    var errorResId: Int? = null

    /**
     * 设置回退（fallback）图片
     * 类型必须为 Drawable 或 Int
     */
    var fallbackDrawable: Drawable? = null

    var fallbackResId: Int? = null

    // 是否启用交叉淡入效果
    var crossFade = false
    // 设置加载监听器
    var listener: RequestListener<Drawable>? = null
    /**
     *  缩放类型 [ScaleType]
     *  缩放类型不为空时会添加对应的变换
     */
    var scaleType: ScaleType? = null

    /**
     * 添加额外的变换，为空数组时视为未设置
     * 如果你只是想设置缩放类型与圆角或其他属性设置即可，无需此设置，因为内部已经实现了对应具体的属性，避免重复
     */
    var transformations: Array<BitmapTransformation>? = null
        get() = if (field.isNullOrEmpty()) null else field

    /**
     * 是否启用模糊效果
     */
    var blur = false

    /**
     * 设置解码格式 DecodeFormat
     */
    var decodeFormat: DecodeFormat? = null

    /**
     * 手动设置加载尺寸（override）的宽高
     */
    var overrideWidth = 0
    var overrideHeight = 0

    /**
     * 设置圆角类型，为空时使用 ALL
     */
    var cornerType: RoundedCornersTransformation.CornerType? = null

    /**
     * 圆角半径，当大于0时启用该属性
     */
    var radius = 0

    /**
     * 启用圆形图片（可配合边框属性）
     */
    var circle = false

    /**
     * 设置边框宽度，borderWidth大于0时启用该属性，
     * radius不必大于0，即直角样式也可以添加边框
     */
    var borderWidth = 0

    /**
     * 边框颜色
     */
    @ColorInt
    var borderColor = 0

    /**
     * 设置模糊处理的半径及采样率
     */
    var blurRadius = 25
    /**
     * blurRadius and blurSampling are read only when blur is true, and are passed in that order to
     * BlurTransformation.
     */
    var blurSampling = 3

    /**
     * The order matters because MultiTransformation applies its list in sequence. The scale type
     * fits or crops first, blur runs on the scaled bitmap, the shape is cut next, and the custom
     * transformations run last.
     */
    fun createTransformation(): MultiTransformation<Bitmap>? {
        val mTransformations: MutableList<Transformation<Bitmap>?> = ArrayList()
        scaleType?.let { mTransformations.add(it.toTransformation()) }

        if (blur) {
            mTransformations.add(BlurTransformation(blurRadius, blurSampling))
        }
        // circle takes precedence, so with circle true, radius and cornerType are ignored and only
        // borderWidth and borderColor reach CircleTransformation.
        if (circle) {
            mTransformations.add(CircleTransformation(borderWidth.toFloat(), borderColor))
        } else if (radius > 0 || borderWidth > 0) {
            val mCornerType = cornerType ?: RoundedCornersTransformation.CornerType.ALL
            mTransformations.add(
                RoundedCornersTransformation(radius, borderWidth, mCornerType, borderColor)
            )
        }

        // add custom transformations
        transformations?.let { mTransformations.addAll(it) }
        // The transformations getter already turns an empty array into null, so an empty custom
        // array adds nothing. With all defaults the list stays empty and null is returned.
        return if (mTransformations.isEmpty()) null else MultiTransformation(mTransformations)
    }


    /**
     * 设置占位符（placeHolder）
     * 类型必须为 Drawable 或 Int
     */
    fun setPlaceholder(res: Any) {
        // An Int is stored as a resource id. Any other type leaves both placeholder fields as they
        // were and only logs.
        when (res) {
            is Drawable -> {
                placeholderDrawable = res
            }
            is Int -> {
                placeholderResId = res
            }
            else -> {
                logMessage("placeHolder类型只能为Drawable或Int")
            }
        }
    }

    /**
     * 设置错误（error）占位符图片
     * 类型必须为 Drawable 或 Int
     */
    fun setError(res: Any) {
        when (res) {
            is Drawable -> {
                errorDrawable = res
            }
            is Int -> {
                errorResId = res
            }
            else -> {
                logMessage("error类型只能为Drawable或Int")
            }
        }
    }

    /**
     * 设置回退（fallback）图片
     * 类型必须为 Drawable 或 Int
     */
    fun setFallback(res: Any) {
        when (res) {
            is Drawable -> {
                fallbackDrawable = res
            }
            is Int -> {
                fallbackResId = res
            }
            else -> {
                logMessage("fallback类型只能为Drawable或Int")
            }
        }
    }

    /*
     * Setter-style calls for the options that are plain properties, as the loadImg { } call sites
     * write them; JvmName keeps each apart from the property setter of the same JVM name.
     */
    @JvmName("applyScaleType")
    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    @JvmName("applyCircle")
    fun setCircle(circle: Boolean) {
        // this. is needed because the parameter shadows the property; a bare name would refer to
        // the read-only parameter.
        this.circle = circle
    }

    @JvmName("applyRadius")
    fun setRadius(radius: Int) {
        this.radius = radius
    }

    @JvmName("applyBorderWidth")
    fun setBorderWidth(width: Int) {
        borderWidth = width
    }

    @JvmName("applyBorderColor")
    fun setBorderColor(@ColorInt color: Int) {
        borderColor = color
    }

    fun logMessage(msg: String){
        // The message reaches LogUtils.eTag only through runWhenDebug(true), so whether it prints
        // depends on that helper.
        runWhenDebug(true) {
            LogUtils.eTag("SLGlideConfig-->",msg)
        }
    }
}
