package com.ft.garnenia.lib_base.ext

import android.text.SpannableString
import android.text.Spanned

/**
 * 为传入的文本内容应用一系列指定的样式
 *
 * @param text 原始文本内容，类型为 CharSequence
 * @param spans 可变数量的样式对象，用于设置文本样式
 * @return 应用了样式后的 CharSequence 对象
 */
fun applySpans(text: CharSequence, vararg spans: Any): CharSequence {
    val spannable = SpannableString(text)
    for (span in spans) {
        // Every span covers the whole text. With EXCLUSIVE_EXCLUSIVE, text inserted later at
        // either end stays unstyled.
        spannable.setSpan(
            span,
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}
