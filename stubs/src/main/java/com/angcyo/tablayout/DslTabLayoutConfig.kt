// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout, not served): the look and
// the callbacks of a DslTabLayout's tabs. The callers set them through shrunk setters:
// k = onSelectIndexChange, l = onSelectItemView, o0 = tabSelectColor, Z = tabDeselectColor,
// p0 = tabTextMaxSize (selected), q0 = tabTextMinSize (not selected), f0 = tabEnableGradientTextSize,
// g0 = tabEnableTextBold, s0 = tabEnableGradientColor; J() is the tab layout.
package com.angcyo.tablayout

import android.view.View

class DslTabLayoutConfig(private val tabLayout: DslTabLayout) {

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

    fun J(): DslTabLayout = tabLayout

    fun k(action: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit) {
        onSelectIndexChange = action
    }

    fun l(action: (itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean) {
        onSelectItemView = action
    }

    fun o0(color: Int) {
        tabSelectColor = color
    }

    fun Z(color: Int) {
        tabDeselectColor = color
    }

    fun p0(size: Float) {
        tabTextMaxSize = size
    }

    fun q0(size: Float) {
        tabTextMinSize = size
    }

    fun f0(enable: Boolean) {
        tabEnableGradientTextSize = enable
    }

    fun g0(enable: Boolean) {
        tabEnableTextBold = enable
    }

    fun s0(enable: Boolean) {
        tabEnableGradientColor = enable
    }
}
