// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout, not served): 1dp lines
// between a tab layout's children in the gradientSolidColor colour. haveBeforeDivider says whether a
// line goes before a child, haveAfterDivider whether one goes after it; A0() is the tab layout.
package com.angcyo.tablayout

import android.graphics.Canvas
import android.graphics.Paint

open class DslTabDivider : DslGradientDrawable() {

    fun A0(): DslTabLayout? = tabLayout

    open fun haveBeforeDivider(position: Int, currentItemIndex: Int): Boolean = position != 0

    open fun haveAfterDivider(position: Int, currentItemIndex: Int): Boolean = false

    internal fun drawDividers(canvas: Canvas) {
        val layout = tabLayout ?: return
        val width = layout.resources.displayMetrics.density
        val inset = layout.height / 4f
        paint.style = Paint.Style.FILL
        paint.color = gradientSolidColor
        val current = layout.currentItemIndex
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (haveBeforeDivider(i, current)) {
                canvas.drawRect(child.left - width, inset, child.left.toFloat(), layout.height - inset, paint)
            }
            if (haveAfterDivider(i, current)) {
                canvas.drawRect(child.right.toFloat(), inset, child.right + width, layout.height - inset, paint)
            }
        }
    }
}
