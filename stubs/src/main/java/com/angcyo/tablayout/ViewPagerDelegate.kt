// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout, not served): what a tab layout
// asks of the pager it drives (the project's ViewPager1Delegate implements it).
package com.angcyo.tablayout

interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int

    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
