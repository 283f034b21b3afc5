// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout, not served): the selection
// state of a DslTabLayout's children.
package com.angcyo.tablayout

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

class DslSelector(private val tabLayout: DslTabLayout) {

    var dslSelectIndex: Int = -1
        internal set

    internal fun select(index: Int, notify: Boolean, fromUser: Boolean) {
        if (index < 0 || index >= tabLayout.childCount) return
        val fromIndex = dslSelectIndex
        val reselect = fromIndex == index
        val config = tabLayout.tabLayoutConfig
        val itemView = tabLayout.getChildAt(index)
        if (config?.onSelectItemView?.invoke(itemView, index, true, fromUser) == true) {
            return
        }
        dslSelectIndex = index
        updateStyle()
        tabLayout.onSelected()
        if (notify) {
            tabLayout.notifySelect(fromIndex, index, reselect, fromUser)
        }
    }

    /** Re-applies the selected/unselected look to every child. */
    fun updateStyle() {
        val config = tabLayout.tabLayoutConfig
        for (i in 0 until tabLayout.childCount) {
            val child = tabLayout.getChildAt(i)
            val select = i == dslSelectIndex
            child.isSelected = select
            if (config != null && child is TextView) {
                val color = if (select) config.tabSelectColor else config.tabDeselectColor
                if (color != null) child.setTextColor(color)
                if (config.tabEnableTextBold) {
                    child.typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
                if (config.tabEnableGradientTextSize && config.tabTextMaxSize > 0 && config.tabTextMinSize > 0) {
                    child.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (select) config.tabTextMaxSize else config.tabTextMinSize)
                }
            }
        }
        tabLayout.invalidate()
    }
}
