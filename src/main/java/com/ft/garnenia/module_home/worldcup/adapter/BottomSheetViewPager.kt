package com.ft.garnenia.module_home.worldcup.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 底部抽屉（BottomSheetBehavior）里的 ViewPager。
 * BottomSheetBehavior 在布局时按子 View 的顺序找第一个可嵌套滚动的列表，普通 ViewPager 总是给出
 * 最先创建的那一页；这里把当前显示的页面排在第 0 位，切换页面后重新布局，让抽屉跟随当前页的列表拖动。
 */
class BottomSheetViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }

    /**
     * Swaps the shown page with child 0, so every loop over the children still meets each child once.
     */
    override fun getChildAt(index: Int): View? {
        val current = currentPageChildIndex()
        if (current <= 0) {
            return super.getChildAt(index)
        }
        return when (index) {
            0 -> super.getChildAt(current)
            current -> super.getChildAt(0)
            else -> super.getChildAt(index)
        }
    }

    /** The page laid out at the scroll position, or -1 before the first layout. */
    private fun currentPageChildIndex(): Int {
        val left = scrollX + paddingLeft
        for (i in 0 until childCount) {
            val child = super.getChildAt(i) ?: continue
            val params = child.layoutParams as? LayoutParams ?: continue
            if (!params.isDecor && child.width > 0 && child.left == left) {
                return i
            }
        }
        return -1
    }
}
