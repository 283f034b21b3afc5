/*
 * Keyword-coloring helpers under several names. The String? helpers other than createSpannableText
 * all call highlightText with its default matching. setHighlight applies highlighting to a
 * TextView, and withSpans hands its spans to applySpans.
 */
package com.ft.garnenia.lib_base.ext

import android.text.SpannableStringBuilder
import android.widget.TextView

/*
 * 文本中关键字着色的几种写法，都按 highlightText 处理（全部匹配处着色）
 */

fun String?.buildColorText(search: String, color: Int): SpannableStringBuilder = highlightText(search, color)

fun String?.buildHighlightText(search: String, color: Int): SpannableStringBuilder = highlightText(search, color)

fun String?.createHighlightText(search: String, color: Int): SpannableStringBuilder = highlightText(search, color)

fun String?.createLoginHintText(search: String, color: Int): SpannableStringBuilder = highlightText(search, color)

fun String?.setColorText(search: String, color: Int): SpannableStringBuilder = highlightText(search, color)

fun String?.highlight(search: String, color: Int): SpannableStringBuilder = highlightText(search, color)

/**
 * The only form that passes highlightFirstOnly, so callers who want just the first match must use
 * it. A null text is passed on as is.
 */
fun createSpannableText(text: String?, search: String, color: Int, highlightFirstOnly: Boolean): SpannableStringBuilder =
    text.highlightText(search, color, highlightFirstOnly)

fun TextView.setHighlight(search: String, color: Int) = setHighlightText(search, color)

/**
 * The spread operator passes the caller's spans on as the same vararg list, in order.
 */
fun CharSequence.withSpans(vararg spans: Any): CharSequence = applySpans(this, *spans)
