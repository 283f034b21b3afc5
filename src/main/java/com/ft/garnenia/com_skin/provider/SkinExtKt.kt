/*
 * Extension and top-level helpers that turn a skin colour type, or a "|"-separated colour string,
 * into colour ints or linear GradientDrawables and apply them to views. Colour-type lookups all go
 * through KBSkinUtil, while the string variants split on "|" and parse each part with
 * Color.parseColor. The view-applying helpers catch any Exception, print it and leave the view as
 * it was, and the gradient builders return null instead. Most remaining functions are thin aliases
 * that delegate to these few cores.
 */
@file:JvmName("SkinExtKt")

package com.ft.garnenia.com_skin.provider

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ft.garnenia.com_skin.SkinCompatManager
import com.ft.garnenia.com_skin.helper.DrawableHelper

/**
 * If the colour lookup throws, the background keeps its previous value.
 */
fun View.applyBackgroundColor(type: String) {
    try {
        setBackgroundColor(KBSkinUtil.getColorValue(type))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * This sets the view's background, not the image drawable, so it behaves like applyBackgroundColor
 * on any View.
 */
fun ImageView.applyImageBackgroundColor(type: String) {
    try {
        setBackgroundColor(KBSkinUtil.getColorValue(type))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun TextView.applyTextColor(type: String) {
    try {
        setTextColor(KBSkinUtil.getColorValue(type))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 根据皮肤颜色配置创建渐变Drawable
 * @param type 颜色类型
 * @param orientation 渐变方向，默认为左到右
 * @return GradientDrawable或null（颜色少于两个或解析失败时）
 */
fun createGradientDrawable(type: String, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT): GradientDrawable? {
    // Any failure, including a single unparsable entry, discards the whole gradient and yields
    // null rather than a partial one.
    return try {
        val colorStrings = KBSkinUtil.getColorStrings(type)
        val colors = ArrayList<Int>()
        for (colorString in colorStrings) {
            colors.add(Color.parseColor(colorString))
        }
        // A gradient needs at least two stops, so one colour gives null, while two or more such as
        // "#FF0000" then "#0000FF" give a LEFT_RIGHT red-to-blue gradient.
        if (colors.size >= 2) {
            GradientDrawable().apply {
                setOrientation(orientation)
                gradientType = GradientDrawable.LINEAR_GRADIENT
                setColors(colors.toIntArray())
            }
        } else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 从颜色字符串直接创建渐变Drawable
 * @param colorStr 以 "|" 分隔的颜色字符串
 * @param orientation 渐变方向
 */
fun createGradientDrawableFromString(colorStr: String, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT): GradientDrawable? {
    return try {
        // Kotlin's split with a String delimiter is literal, not a regex, and parts are not
        // trimmed, so "#FF0000 | #0000FF" fails to parse and returns null. An empty input yields
        // one empty part, which also fails.
        val colorStrings = colorStr.split("|")
        val colors = ArrayList<Int>()
        for (colorString in colorStrings) {
            colors.add(Color.parseColor(colorString))
        }
        if (colors.size >= 2) {
            GradientDrawable().apply {
                setOrientation(orientation)
                gradientType = GradientDrawable.LINEAR_GRADIENT
                setColors(colors.toIntArray())
            }
        } else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 为View设置渐变背景颜色
 * @param type 颜色类型
 * @param orientation 渐变方向
 */
fun View.setBackgroundGradient(type: String, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM) {
    try {
        // The default orientation here is TOP_BOTTOM, unlike the LEFT_RIGHT default of
        // createGradientDrawable.
        val colorStrings = KBSkinUtil.getColorStrings(type)
        val colors = ArrayList<Int>()
        for (colorString in colorStrings) {
            colors.add(Color.parseColor(colorString))
        }
        // With fewer than two colours nothing is set and the existing background stays.
        if (colors.size >= 2) {
            val gradientDrawable = GradientDrawable().apply {
                setOrientation(orientation)
                gradientType = GradientDrawable.LINEAR_GRADIENT
                setColors(colors.toIntArray())
            }
            setBackground(gradientDrawable)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 从颜色字符串为View设置渐变背景
 */
fun View.setBackgroundGradientFromString(colorStr: String, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM) {
    try {
        val colorStrings = colorStr.split("|")
        val colors = ArrayList<Int>()
        for (colorString in colorStrings) {
            colors.add(Color.parseColor(colorString))
        }
        if (colors.size >= 2) {
            val gradientDrawable = GradientDrawable().apply {
                setOrientation(orientation)
                gradientType = GradientDrawable.LINEAR_GRADIENT
                setColors(colors.toIntArray())
            }
            setBackground(gradientDrawable)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 使用 DrawableHelper 为 Drawable 设置着色
 */
fun View.setTintedBackground(drawable: Drawable, type: String) {
    try {
        // The colour is resolved before DrawableHelper.tint runs, so a failed lookup leaves the
        // background untouched.
        setBackground(DrawableHelper.tint(drawable, KBSkinUtil.getColorValue(type)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 为ImageView的Drawable设置着色
 */
fun ImageView.setTintedImageDrawable(drawable: Drawable, type: String, tintModel: PorterDuff.Mode = PorterDuff.Mode.OVERLAY) {
    try {
        val color = KBSkinUtil.getColorValue(type)
        // The tint mode goes on the ImageView itself, separately from the colour handed to
        // DrawableHelper.tint, and defaults to OVERLAY.
        setImageTintMode(tintModel)
        setImageDrawable(DrawableHelper.tint(drawable, color))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun String.resolveSkinColor(alpha: Float = 1f): Int {
    // The current skin name is fetched from SkinCompatManager on every call and passed explicitly.
    // Nothing is caught here, so lookup errors reach the caller.
    return KBSkinUtil.instance.getColorValue(SkinCompatManager.getInstance().getCurrentSkinName(), this, alpha)
}

/**
 * 按颜色类型获取颜色值
 */
fun String.getSkinColor(alpha: Float = 1f): Int {
    return KBSkinUtil.getColorValue(this, alpha)
}

/**
 * The JvmName keeps this from clashing with String.getSkinColor, which compiles to the same
 * (String, float) JVM signature.
 */
@JvmName("getSkinColorOf")
fun getSkinColor(type: String, alpha: Float = 1f): Int {
    return KBSkinUtil.getColorValue(type, alpha)
}

/**
 * Same clash avoidance as getSkinColorOf, for the String.resolveSkinColor extension.
 */
@JvmName("resolveSkinColorOf")
fun resolveSkinColor(type: String, alpha: Float = 1f): Int {
    return type.resolveSkinColor(alpha)
}

fun String.getSkinColorWithAlpha(alpha: Float): Int {
    return KBSkinUtil.getColorValue(this, alpha)
}

@JvmName("getSkinColorWithAlphaOf")
fun getSkinColorWithAlpha(type: String, alpha: Float): Int {
    return KBSkinUtil.getColorValue(type, alpha)
}

/**
 * Uses the lookup without an alpha argument, as does color below.
 */
fun String.toSkinColor(): Int {
    return KBSkinUtil.getColorValue(this)
}

fun String.toAlphaColor(alpha: Float): Int {
    return KBSkinUtil.getColorValue(this, alpha)
}

fun String.withAlpha(alpha: Float = 1f): Int {
    return KBSkinUtil.getColorValue(this, alpha)
}

fun String.color(): Int {
    return KBSkinUtil.getColorValue(this)
}

/**
 * 由 "|" 分隔的颜色字符串创建渐变 Drawable
 */
fun skinColor(colorStr: String): GradientDrawable? {
    // Returns a LEFT_RIGHT gradient, or null for fewer than two parsable colours, not a colour
    // int.
    return createGradientDrawableFromString(colorStr)
}

fun TextView.setSkinTextColor(type: String) {
    applyTextColor(type)
}

fun View.setSkinBackground(type: String) {
    applyBackgroundColor(type)
}

/**
 * The JvmName avoids a signature clash with the TextView.applyTextColor extension.
 */
@JvmName("applyTextColorOf")
fun applyTextColor(view: TextView, type: String) {
    view.applyTextColor(type)
}

@JvmName("applyBackgroundColorOf")
fun applyBackgroundColor(view: View, type: String) {
    view.applyBackgroundColor(type)
}

/**
 * 接收者为颜色类型
 */
@JvmName("createGradientDrawableOf")
fun String.createGradientDrawable(orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT): GradientDrawable? {
    // Here the receiver is the colour type, so "title".createGradientDrawable() equals
    // createGradientDrawable("title").
    return createGradientDrawable(this, orientation)
}

/**
 * 接收者为以 "|" 分隔的颜色字符串
 */
@JvmName("createGradientDrawableFromStringOf")
fun String.createGradientDrawableFromString(orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT): GradientDrawable? {
    return createGradientDrawableFromString(this, orientation)
}
