/*
 * Colour, drawable, string and dp helpers built on blankj utilcode ColorUtils, ResourceUtils and
 * StringUtils and on AndroidX DrawableCompat. The alpha helpers take either a 0–1 fraction or a
 * 0–255 integer and return the colour unchanged when the value is out of range. The state-list
 * builders pair a normal and a selected value over a set of state attributes. The parse and string
 * getters catch exceptions and return a fallback, and the dp helpers scale by the system display
 * density.
 */
package com.ft.garnenia.lib_extension

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.graphics.drawable.DrawableCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils

/**
 * 提供用于在Android中资源操作（主要是ColorUtils和ResourceUtils）的实用函数
 * 这些函数处理颜色操作和从资源中获取可绘制对象
 */

/* ----------------------------------------------------
 * 1) 通过alpha获得颜色
 * ---------------------------------------------------- */

/**
 * 根据可选的alpha通道值修改给定颜色资源的alpha（透明度）组件
 *
 * @param resId 颜色资源的ID
 * @param alpha 可选的0到1之间的Float值，或者0到255之间的Int值，用于透明度。
 * 如果不提供alpha值，将返回原始颜色
 * @return 转换后的Int颜色值
 */
fun getColorWithAlpha(@ColorRes resId: Int, alpha: Number? = null): Int {
    // 通过ColorUtils获取指定资源ID的颜色值
    var color = ColorUtils.getColor(resId)

    // 如果存在alpha值，处理它
    alpha?.let {
        // 如果alpha是Float或Double
        if (it is Float || it is Double) {
            // Float and Double take the fraction path, so 0.5f is passed on as a fraction, while
            // 1.5 fails the range check and the colour comes back unchanged.
            if (alpha.toFloat() in 0.0..1.0) {
                color = ColorUtils.setAlphaComponent(color, alpha.toFloat())
            }
        } else  {
            // Every other Number is truncated with toInt. So 128 or 128L set alpha 128, 1 means
            // alpha 1 out of 255 rather than opaque, and 300 is ignored.
            val intAlpha = alpha.toInt()
            if (intAlpha in 0..255) {
                color = ColorUtils.setAlphaComponent(color, intAlpha)
            }
        }


    }
    return color
}

/**
 * 根据alpha值修改当前颜色的alpha（透明度）组件
 * alpha为0到1之间的Float/Double，或者0到255之间的Int，超出范围时返回原颜色
 */
fun Int.withAlpha(alpha: Number): Int {
    var color = this
    // 如果alpha是Float或Double
    if (alpha is Float || alpha is Double) {
        if (alpha.toFloat() in 0.0..1.0) {
            color = ColorUtils.setAlphaComponent(color, alpha.toFloat())
        }
    } else {
        val intAlpha = alpha.toInt()
        if (intAlpha in 0..255) {
            color = ColorUtils.setAlphaComponent(color, intAlpha)
        }
    }
    return color
}




/**
 * 这是一个帮助方法，用于创建代表给定状态的安卓ColorStateList。
 * 第二个颜色用于指定的状态，第一个颜色用于不处于这些状态时
 * @param normal 正常状态时的颜色（未选中、未按下等）
 * @param select 特定状态时的颜色（选中、按下等）
 * @param states 一系列需要改变颜色的状态
 * @return 基于给定状态和选择颜色的ColorStateList
 */
fun createColorStateList(
    @ColorInt normal: Int,
    @ColorInt select: Int,
    vararg states: AttrState
): ColorStateList {

    // 获取颜色状态属性
    val attr = ArrayList<Int>(states.size).apply {
        states.forEach { add(it.stateAttr) }
    }
    // 取反得到不处于这些状态的属性
    val disable = ArrayList<Int>(attr.size).apply {
        // A negated attribute matches only when that state is absent. With state_selected the rows
        // are [-selected]→normal and [selected]→select; with several states the first row needs
        // none of them and the second needs all.
        addAll(attr.map { -it })
    }
    return ColorStateList(
        arrayOf(disable.toIntArray(), attr.toIntArray()),
        intArrayOf(normal, select)
    )
}

/**
 * 为选择器创建StateListDrawable
 * 类似于 `createColorStateList`，select 应用于指定的状态，normal 应用于不处于这些状态时
 * @param normal 正常状态时的可绘制对象
 * @param select 特定状态时应用的可绘制对象
 * @param states 可绘制对象将被应用的状态
 * @return 将不同的可绘制对象应用于所提供状态的StateListDrawable
 */
fun createStateListDrawable(
    normal: Drawable,
    select: Drawable,
    vararg states: AttrState
): StateListDrawable {
    // 获取可绘制对象状态属性
    val attr = ArrayList<Int>(states.size).apply {
        states.forEach { add(it.stateAttr) }
    }
    // 取反得到不处于这些状态的属性
    val disable = ArrayList<Int>(attr.size).apply {
        addAll(attr.map { -it })
    }
    return StateListDrawable().apply {
        // The not-in-state row goes first, as in createColorStateList; StateListDrawable uses the
        // first row whose states match.
        addState(disable.toIntArray(), normal)
        addState(attr.toIntArray(), select)
    }
}

/**
 * 通过资源ID获取可绘制对象
 *
 * @param resId 可绘制对象的资源ID
 * @return 与资源ID关联的可绘制对象
 */
fun getDrawableById(@DrawableRes resId: Int): Drawable {
    return ResourceUtils.getDrawable(resId)
}

/**
 * 将颜色字符串安全地转换为颜色Int。
 * 如果无法转换颜色字符串（例如颜色字符串无效），则返回默认颜色，如Color.TRANSPARENT（全透明）
 *
 * @param colorStr 颜色的字符串表示，如"#RRGGBB"或"#AARRGGBB"
 * @return 转换后的Int颜色值
 */
@ColorInt
fun parseColor(colorStr: String): Int {
    return try {
        // Any exception from the call returns Color.TRANSPARENT, the same value a parsed fully
        // transparent colour gives.
        ColorUtils.string2Int(colorStr)
    } catch (e: Exception) {
        Color.TRANSPARENT // 返回默认颜色Color.TRANSPARENT
    }
}

/**
 * 安全地从资源ID中检索字符串
 *
 * @param resId 字符串的资源ID
 * @return 与资源ID关联的字符串，或如果资源不可用则返回空字符串
 */
fun getStringOrEmpty(@StringRes resId: Int): String {
    return try {
        StringUtils.getString(resId)
    } catch (e: Exception) {
        "" // 如果资源不可用，返回空字符串
    }
}

/**
 * 使用指定的颜色着色一个可绘制对象
 *
 * @param colors 要应用于可绘制对象的颜色
 * @return 原始可绘制对象的着色版本
 */
fun Drawable.tintDrawable(@ColorInt colors: Int): Drawable {
    // wrap gives a drawable that can be tinted, and mutate gives it its own state, so the tint
    // does not reach other drawables loaded from the same resource. Callers must use the returned
    // drawable, not the receiver.
    val wrappedDrawable = DrawableCompat.wrap(this).mutate()
    DrawableCompat.setTintList(
        wrappedDrawable,
        ColorStateList.valueOf(colors)
    )
    return wrappedDrawable
}

/**
 * dp 转 px（浮点，不取整），按系统屏幕密度
 */
fun Float.dpToPxFloat(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * This function and the Float extension would both compile to a static dpToPxFloat(float) in the
 * same file class; JvmName keeps their JVM signatures apart. With density 3, 2f gives 6f.
 */
@JvmName("dpToPxFloatOf")
fun dpToPxFloat(dp: Float): Float = dp.dpToPxFloat()
