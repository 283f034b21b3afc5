/*
 * Every name here forwards unchanged, so each dp form returns the same pixels for the same input.
 * The properties wrap the Int.dpToPx() function.
 */
package com.ft.garnenia.lib_base.ext

/**
 * dp 转 px 的其他写法，都按 [Int.dpToPx] 换算
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

fun dp2px(dp: Int): Int = dp.dpToPx()

val Int.dpToPx: Int get() = dpToPx()

val Int.dp: Int get() = dpToPx()

fun dpToPxFloat(dp: Float): Float = dp.dpToPxFloat()

fun spToPxFloat(sp: Float): Float = sp.spToPxFloat()
