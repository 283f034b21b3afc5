// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout, not served): the indicator
// behind the selected tab, drawn as its drawable (or a plain colour bar) centred at its foot; with the
// height match_parent (-1), as high as the strip.
package com.angcyo.tablayout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

class DslTabIndicator(private val tabLayout: DslTabLayout) {

    var indicatorDrawable: Drawable? = null
        set(value) {
            field = value
            tabLayout.invalidate()
        }
    var indicatorColor: Int? = null
        set(value) {
            field = value
            tabLayout.invalidate()
        }
    var indicatorWidth = 0
        set(value) {
            field = value
            tabLayout.invalidate()
        }
    var indicatorHeight = (3 * tabLayout.resources.displayMetrics.density).toInt()
        set(value) {
            field = value
            tabLayout.invalidate()
        }
    var indicatorYOffset = 0
        set(value) {
            field = value
            tabLayout.invalidate()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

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
