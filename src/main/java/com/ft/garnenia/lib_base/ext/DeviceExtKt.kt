/*
 * Reads screen and status bar sizes and converts between units using the system display metrics.
 * Because Resources.getSystem() is used, per-app or per-activity configuration overrides are not
 * reflected.
 */
package com.ft.garnenia.lib_base.ext

import android.content.res.Resources
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * 获取屏幕宽度
 */
fun getScreenWidth(): Int {
    return ScreenUtils.getScreenWidth()
}

/**
 * 将dp转换为px
 * @return Float
 */
fun Float.dpToPxFloat(): Float {
    // No rounding is done; the fractional pixel value is kept.
    val density = Resources.getSystem().displayMetrics.density
    return this * density
}

/**
 * 将dp转换为px
 * @return Int
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * 按屏幕密度换算为px（四舍五入取整）
 */
fun Float.pxToDp(): Int {
    // Adding 0.5 before truncating rounds half up for positive input. For example, 10 at a density
    // of 2.75 gives 27.5 + 0.5 = 28.
    val density = Resources.getSystem().displayMetrics.density
    return (this * density + 0.5f).toInt()
}

/**
 * 将sp转换为px
 */
fun Float.spToPxFloat(): Float {
    // scaledDensity includes the user's font scale, so the result changes with the system text
    // size.
    val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
    return this * scaledDensity
}

/**
 * 将sp转换为px
 */
fun Int.spToPx(): Int {
    // Rounds the same way, by adding 0.5 before truncating.
    val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
    return (this * scaledDensity + 0.5f).toInt()
}

/**
 * 获取状态栏高度
 */
fun getStatusBarHeight(): Int {
    return BarUtils.getStatusBarHeight()
}
