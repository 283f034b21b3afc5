// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout, not served): the border of a
// tab layout: a fill (gradientSolidColor) and a 1dp outline (gradientStrokeColor) round the strip, and a
// fill behind the selected tab (borderItemBackgroundSolidColor). updateOriginDrawable() redraws it.
package com.angcyo.tablayout

import android.graphics.Canvas
import android.graphics.Paint

open class DslTabBorder : DslGradientDrawable() {

    var borderItemBackgroundSolidColor: Int = 0
        set(value) {
            field = value
            tabLayout?.invalidate()
        }

    fun updateOriginDrawable() {
        tabLayout?.invalidate()
    }

    internal fun drawBorderBackground(canvas: Canvas) {
        val layout = tabLayout ?: return
        paint.style = Paint.Style.FILL
        paint.color = gradientSolidColor
        canvas.drawRect(0f, 0f, layout.width.toFloat(), layout.height.toFloat(), paint)
        val index = layout.currentItemIndex
        if (index in 0 until layout.childCount) {
            val child = layout.getChildAt(index)
            paint.color = borderItemBackgroundSolidColor
            canvas.drawRect(child.left.toFloat(), 0f, child.right.toFloat(), layout.height.toFloat(), paint)
        }
    }

    internal fun drawBorderStroke(canvas: Canvas) {
        val layout = tabLayout ?: return
        val stroke = layout.resources.displayMetrics.density
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = gradientStrokeColor
        canvas.drawRect(stroke / 2, stroke / 2, layout.width - stroke / 2, layout.height - stroke / 2, paint)
    }
}
