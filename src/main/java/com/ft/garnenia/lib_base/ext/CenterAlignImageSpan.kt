/*
 * ImageSpan whose draw centers the drawable on the midpoint between the font's ascent and descent;
 * this draw does not use verticalAlignment.
 */
package com.ft.garnenia.lib_base.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 与文字垂直居中对齐的图片 Span
 */
class CenterAlignImageSpan(drawable: Drawable, verticalAlignment: Int = ALIGN_BOTTOM) :
    ImageSpan(drawable, verticalAlignment) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        // Example: baseline y 100, ascent -40 and descent 10 give a midline of 85. A drawable with
        // bounds.bottom 30 is shifted to 70, so it spans 70 to 100. bounds.bottom serves as the
        // height, which holds only when bounds.top is 0.
        val fm = paint.fontMetricsInt
        // 文字行中线减去图片高度的一半
        val transY = (y + fm.descent + y + fm.ascent) / 2 - d.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
