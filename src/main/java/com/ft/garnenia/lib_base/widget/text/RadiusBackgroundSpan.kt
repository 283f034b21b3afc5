package com.ft.garnenia.lib_base.widget.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * 圆角背景的文字（如数字角标）：color 背景色，radius 圆角，textSize 文字像素大小，padding 左右内边距
 */
class RadiusBackgroundSpan(
    private val color: Int,
    private val radius: Float,
    private val textSize: Int,
    private val padding: Int,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val textPaint = Paint(paint).also { it.textSize = textSize.toFloat() }
        return (textPaint.measureText(text, start, end) + padding * 2).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val textPaint = Paint(paint).also { it.textSize = textSize.toFloat() }
        val width = textPaint.measureText(text, start, end) + padding * 2
        val fm = textPaint.fontMetrics
        // 与原文字同一中线
        val centerY = y + (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        val height = fm.descent - fm.ascent
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = color }
        canvas.drawRoundRect(RectF(x, centerY - height / 2, x + width, centerY + height / 2), radius, radius, bgPaint)
        canvas.drawText(text ?: "", start, end, x + padding, centerY - (fm.ascent + fm.descent) / 2, textPaint)
    }
}
