package com.ft.garnenia.lib_extension

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * 富文本点击：短按落在 ClickableSpan 上时触发它，长按仍交给 View 的长按监听
 */
class FixClickSpanTouchListener : View.OnTouchListener {

  private var downTime = 0L

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    val textView = v as? TextView ?: return false
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> downTime = event.eventTime
      MotionEvent.ACTION_UP -> {
        // A press held past the long-press timeout belongs to the long-click listener.
        if (event.eventTime - downTime >= ViewConfiguration.getLongPressTimeout()) return false
        val span = spanAt(textView, event) ?: return false
        textView.cancelLongPress()
        span.onClick(textView)
        return true
      }
    }
    return false
  }

  private fun spanAt(textView: TextView, event: MotionEvent): ClickableSpan? {
    val text = textView.text as? Spanned ?: return null
    val layout = textView.layout ?: return null
    val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
    val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
    val line = layout.getLineForVertical(y)
    val offset = layout.getOffsetForHorizontal(line, x.toFloat())
    return text.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
  }
}
