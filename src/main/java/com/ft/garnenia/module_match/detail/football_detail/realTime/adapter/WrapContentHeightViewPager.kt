/*
 * A ViewPager that takes its height from the page at currentItem by measuring twice. The first
 * pass is a normal measure. The second passes that child's unconstrained height back in as an
 * exact height spec.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

// Takes the height of the current page; horizontal scrolling is reported as impossible.
class WrapContentHeightViewPager : ViewPager {
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // If no child exists at this index, the measure call below throws. The catch then
            // keeps the result of the first super.onMeasure pass.
            val child = getChildAt(currentItem)
            child.measure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            super.onMeasure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(child.measuredHeight, View.MeasureSpec.EXACTLY)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
