// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout, not served): the indicator
// behind the selected tab, drawn as its drawable (or a plain colour bar) centred at its foot; with the
// height match_parent (-1), as high as the strip.
// Shrunk setters: p1 = indicatorDrawable, m1 = indicatorColor, y1 = indicatorWidth,
// v1 = indicatorHeight, B1 = indicatorYOffset.
package com.angcyo.tablayout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

class DslTabIndicator(private val tabLayout: DslTabLayout) {

    private var indicatorDrawable: Drawable? = null
    private var indicatorColor: Int? = null
    private var indicatorWidth = 0
    private var indicatorHeight = (3 * tabLayout.resources.displayMetrics.density).toInt()
    private var indicatorYOffset = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun p1(drawable: Drawable?) {
        indicatorDrawable = drawable
        tabLayout.invalidate()
    }

    fun m1(color: Int) {
        indicatorColor = color
        tabLayout.invalidate()
    }

    fun y1(width: Int) {
        indicatorWidth = width
        tabLayout.invalidate()
    }

    fun v1(height: Int) {
        indicatorHeight = height
        tabLayout.invalidate()
    }

    fun B1(offset: Int) {
        indicatorYOffset = offset
        tabLayout.invalidate()
    }

    internal fun draw(canvas: Canvas) {
        val index = tabLayout.currentItemIndex
        if (index < 0 || index >= tabLayout.childCount) return
        if (indicatorDrawable == null && indicatorColor == null) return
        val child = tabLayout.getChildAt(index)
        val width = if (indicatorWidth > 0) indicatorWidth else child.width
        val centerX = (child.left + child.right) / 2
        val bottom = tabLayout.height - tabLayout.paddingBottom - indicatorYOffset
        val left = centerX - width / 2
        val top = if (indicatorHeight == -1) tabLayout.paddingTop else bottom - indicatorHeight
        val drawable = indicatorDrawable
        if (drawable != null) {
            drawable.setBounds(left, top, left + width, bottom)
            drawable.draw(canvas)
        } else {
            paint.color = indicatorColor ?: 0
            canvas.drawRect(left.toFloat(), top.toFloat(), (left + width).toFloat(), bottom.toFloat(), paint)
        }
    }
}
