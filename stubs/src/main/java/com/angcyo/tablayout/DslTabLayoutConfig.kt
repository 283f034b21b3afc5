// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout, not served): the look and
// the callbacks of a DslTabLayout's tabs (tabTextMaxSize is the selected size, tabTextMinSize the
// unselected one); tabLayout is the tab layout.
package com.angcyo.tablayout

import android.view.View

class DslTabLayoutConfig(val tabLayout: DslTabLayout) {

    /** (fromIndex, selectIndexList, reselect, fromUser) after each selection. */
    var onSelectIndexChange: ((fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit)? = null

    /** (itemView, index, select, fromUser) before a selection; true stops it. */
    var onSelectItemView: ((itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean)? = null

    var tabSelectColor: Int? = null
    var tabDeselectColor: Int? = null
    var tabTextMaxSize: Float = -1f
    var tabTextMinSize: Float = -1f
    var tabEnableGradientTextSize: Boolean = true
    var tabEnableTextBold: Boolean = false
    var tabEnableGradientColor: Boolean = false
}
