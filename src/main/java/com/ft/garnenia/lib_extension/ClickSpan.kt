package com.ft.garnenia.lib_extension

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * 可点击文字：指定颜色、无下划线
 */
class ClickSpan(@ColorInt private val color: Int, private val onClick: () -> Unit) : ClickableSpan() {

  override fun onClick(widget: View) {
    onClick()
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.color = color
    ds.isUnderlineText = false
  }
}
