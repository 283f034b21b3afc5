/*
 * Three builders each turn a MagicIndicator into a tab strip over a mutable list of titles and
 * return the tab adapter they created. Each one makes a CommonNavigator whose onSelected also
 * calls the caller's onTabSelect. If the list is observable, they register a callback that
 * refreshes the navigator and any attached pager adapters. They bind an optional ViewPager or
 * ViewPager2, then build the adapter with click routing that lets onTabClick veto the default page
 * switch. The adapter is set on the navigator before the navigator is attached to the indicator.
 */
package com.ft.garnenia.lib_base.ext

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.adapter.observable.impl.SimpleOnListChangedCallback
import com.ft.garnenia.lib_base.widget.indicator.TabMarkNavigatorAdapter
import com.ft.garnenia.lib_base.widget.indicator.TabNormalNavigatorAdapter
import com.ft.garnenia.lib_base.widget.indicator.TabScaleNavigatorAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Registers the callback only when the list really is an ObservableAdapterList; a plain
 * MutableList gets no listener, so later edits to it will not refresh the tabs or the pagers.
 */
private fun MutableList<String>.observeListChanges(notifyCallback: () -> Unit) {
    (this as? ObservableAdapterList<String>)?.addOnListChangedCallback(SimpleOnListChangedCallback(notifyCallback))
}

@SuppressLint("NotifyDataSetChanged")
fun MagicIndicator.createMarkIndicator(
    viewPager: ViewPager? = null,
    list: MutableList<String>,
    leftEdge: Int = 10,
    rightEdge: Int = 0,
    gap: Int = dpToPx(4), //各个tag不再贴边，彼此间的距离
    @ColorInt textSelectColor: Int = ColorUtils.getColor(R.color.white),
    @ColorInt textNormalColor: Int = ColorUtils.getColor(R.color.color_666666),
    textBoldWhenSelect: Boolean? = null,
    textSelectSize: Float = 13F,
    textNormalSize: Float = 13F,
    onTabClick: (index: Int) -> Boolean = { false },
    onTabSelect: (index: Int) -> Unit = {},
    textPaddingVertical: Int = dpToPx(6),
    textPaddingHorizontal: Int = dpToPx(10),
    textSelectBg: () -> Drawable = {
        createGradientDrawable(solidColor = ColorUtils.getColor(R.color.colorPrimary), isRound = true)
    },
    textNormalBg: () -> Drawable = {
        createGradientDrawable(solidColor = 0)
    },
    viewPager2: ViewPager2? = null
): TabMarkNavigatorAdapter {
    // The override calls super first, so the navigator handles the selection before onTabSelect
    // runs.
    val commonNavigator = object : CommonNavigator(context) {
        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            onTabSelect(index)
        }
    }
    // This builder has no wrap flag: adjust mode is always off, and follow-touch is turned off as
    // well.
    commonNavigator.isAdjustMode = false
    commonNavigator.leftPadding = leftEdge
    commonNavigator.rightPadding = rightEdge
    commonNavigator.isFollowTouch = false
    // The callback runs on any list change. It refreshes the navigator, then whichever pager
    // adapters are present; a missing pager or adapter is skipped through the safe calls.
    list.observeListChanges {
        commonNavigator.notifyDataSetChanged()
        viewPager?.adapter?.notifyDataSetChanged()
        viewPager2?.adapter?.notifyDataSetChanged()
    }
    // Binding lets page scrolls and page selections on the pager drive the indicator; without a
    // pager, the indicator only moves through the click path below.
    viewPager?.run {
        ViewPagerHelper.bind(this@createMarkIndicator, this)
    }
    viewPager2?.run {
        ViewPager2Helper.bind(this@createMarkIndicator, this)
    }
    val navigatorAdapter = TabMarkNavigatorAdapter.create(list) {
        this.gap = gap//各个tag不再贴边，彼此间的距离
        this.textSelectSize = textSelectSize
        this.textNormalSize = textNormalSize
        this.textBoldWhenSelect = textBoldWhenSelect
        this.textSelectColor = textSelectColor
        this.textNormalColor = textNormalColor
        // If onTabClick returns true, the click is consumed and nothing moves. Otherwise both
        // pagers are moved to the index if they exist. If neither exists, the indicator is driven
        // directly: for index 2, it calls onPageScrolled(2, 0f, 0) and then onPageSelected(2), as
        // a page that has finished scrolling would.
        this.tabClickListener = {
            if (!onTabClick(it)) {
                viewPager?.currentItem = it
                viewPager2?.currentItem = it
                if (viewPager == null && viewPager2 == null) {
                    this@createMarkIndicator.onPageScrolled(it, 0f, 0)
                    this@createMarkIndicator.onPageSelected(it)
                }
            }
        }
        this.textPaddingVertical = textPaddingVertical
        this.textPaddingHorizontal = textPaddingHorizontal
        this.selectBg = textSelectBg
        this.normalBg = textNormalBg
    }
    // The adapter returned is the same instance that the navigator holds, so a caller can still
    // change it after the builder returns.
    commonNavigator.setAdapter(navigatorAdapter)
    this.setNavigator(commonNavigator)
    return navigatorAdapter
}

/**
 * 下划线模式
 */
@SuppressLint("NotifyDataSetChanged")
fun MagicIndicator.createNormalIndicator(
    viewPager: ViewPager? = null,
    wrap: Boolean = true,
    list: MutableList<String>,
    leftEdge: Int = 0,
    rightEdge: Int = 0,
    gap: Int = dpToPx(12),
    endGap: Int = gap,
    @ColorInt selectedColor: Int = ColorUtils.getColor(R.color.colorPrimary),
    @ColorInt normalColor: Int = ColorUtils.getColor(R.color.color_666666),
    boldEnabled: Boolean? = true,
    textSelectSize: Float = 18f,
    textNormalSize: Float = 16f,
    onTabClick: (index: Int) -> Boolean = { false },
    onTabSelect: (index: Int) -> Unit = {},
    indicatorEnabled: Boolean = true,
    indicatorModeExact: Boolean = false,
    lineHeight: Float = dpToPxFloat(3f),
    lineWidth: Float = dpToPxFloat(16f),
    roundRadius: Float = 0.5f,
    indicatorColor: Int = ColorUtils.getColor(R.color.colorPrimary),
    viewPager2: ViewPager2? = null
): TabNormalNavigatorAdapter {
    val commonNavigator = object : CommonNavigator(context) {
        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            onTabSelect(index)
        }
    }
    // Adjust mode is the inverse of wrap: with the default wrap = true it is off, and passing wrap
    // = false turns it on.
    commonNavigator.isAdjustMode = !wrap
    commonNavigator.leftPadding = leftEdge
    commonNavigator.rightPadding = rightEdge
    // This works the same as in the mark builder, and it also does nothing unless the list is an
    // ObservableAdapterList.
    list.observeListChanges {
        commonNavigator.notifyDataSetChanged()
        viewPager?.adapter?.notifyDataSetChanged()
        viewPager2?.adapter?.notifyDataSetChanged()
    }
    viewPager?.run {
        ViewPagerHelper.bind(this@createNormalIndicator, this)
    }
    viewPager2?.run {
        ViewPager2Helper.bind(this@createNormalIndicator, this)
    }
    val navigatorAdapter = TabNormalNavigatorAdapter.create(list) {
        // The gap sets the start padding of each tab and endGap sets the end padding. Because
        // endGap defaults to gap, the 12dp default gives 12dp on both sides unless the caller
        // overrides endGap.
        this.paddingStart = gap
        this.paddingEnd = endGap
        this.selectedTextSize = textSelectSize
        this.normalTextSize = textNormalSize
        this.boldEnabled = boldEnabled
        this.selectedColor = selectedColor
        this.normalColor = normalColor
        // The click routing is the same as in the mark builder: a true result from onTabClick
        // stops the pager switch and the direct indicator update.
        this.onTabClickListener = {
            if (!onTabClick(it)) {
                viewPager?.currentItem = it
                viewPager2?.currentItem = it
                if (viewPager == null && viewPager2 == null) {
                    this@createNormalIndicator.onPageScrolled(it, 0f, 0)
                   this@createNormalIndicator.onPageSelected(it)
                }
            }
        }
        this.indicatorEnabled = indicatorEnabled
        // The flag is inverted: the default indicatorModeExact = false gives indicatorWrapContent
        // = true, and passing true gives false.
        this.indicatorWrapContent = !(indicatorModeExact)
        this.lineHeight = lineHeight
        this.lineWidth = lineWidth
        this.roundRadius = roundRadius
        this.indicatorColor = indicatorColor
    }
    commonNavigator.setAdapter(navigatorAdapter)
    // This is the only builder that, right after attaching, reads the navigator back and turns off
    // reselect on layout; the mark and scale builders leave that setting as it is.
    setNavigator(commonNavigator)
    (navigator as? CommonNavigator)?.isReselectWhenLayout = false
    return navigatorAdapter
}

/**
 * 缩放模式
 */
@SuppressLint("NotifyDataSetChanged")
fun MagicIndicator.createScaleIndicator(
    viewPager: ViewPager? = null,
    wrap: Boolean = true,
    list: MutableList<String>,
    leftEdge: Int = 0,
    rightEdge: Int = 0,
    gap: Int = dpToPx(12),
    @ColorInt selectedColor: Int = ColorUtils.getColor(R.color.colorPrimary),
    @ColorInt normalColor: Int = ColorUtils.getColor(R.color.color_666666),
    boldEnabled: Boolean? = true,
    textSelectSize: Float = 18f,
    textNormalSize: Float = 16f,
    onTabClick: (index: Int) -> Boolean = { false },
    onTabSelect: (index: Int) -> Unit = {},
    indicatorEnabled: Boolean = true,
    indicatorModeExact: Boolean = false,
    lineHeight: Float = dpToPxFloat(3f),
    lineWidth: Float = dpToPxFloat(16f),
    roundRadius: Float = 0.5f,
    indicatorColor: Int = ColorUtils.getColor(R.color.colorPrimary),
    viewPager2: ViewPager2? = null
): TabScaleNavigatorAdapter {
    val commonNavigator = object : CommonNavigator(context) {
        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            onTabSelect(index)
        }
    }
    // As in the normal builder, wrap = true leaves adjust mode off.
    commonNavigator.isAdjustMode = !wrap
    commonNavigator.leftPadding = leftEdge
    commonNavigator.rightPadding = rightEdge
    // The list listener and the pager binding below behave the same as in the other two builders.
    list.observeListChanges {
        commonNavigator.notifyDataSetChanged()
        viewPager?.adapter?.notifyDataSetChanged()
        viewPager2?.adapter?.notifyDataSetChanged()
    }
    viewPager?.run {
        ViewPagerHelper.bind(this@createScaleIndicator, this)
    }
    viewPager2?.run {
        ViewPager2Helper.bind(this@createScaleIndicator, this)
    }
    val navigatorAdapter = TabScaleNavigatorAdapter.create(list) {
        // A single padding value takes the gap; unlike the normal builder, there is no separate
        // end gap here.
        this.padding = gap

        this.selectedTextSize = textSelectSize
        this.normalTextSize = textNormalSize
        this.boldEnabled = boldEnabled
        this.selectedColor = selectedColor
        this.normalColor = normalColor
        // A true result from onTabClick consumes the click. With no pager attached, onPageScrolled
        // and then onPageSelected are called directly for the clicked index.
        this.onTabClickListener = {
            if (!onTabClick(it)) {
                viewPager?.currentItem = it
                viewPager2?.currentItem = it
                if (viewPager == null && viewPager2 == null) {
                    this@createScaleIndicator.onPageScrolled(it, 0f, 0)
                    this@createScaleIndicator.onPageSelected(it)
                }
            }
        }
        this.indicatorEnabled = indicatorEnabled
        // The default indicatorModeExact = false gives indicatorWrapContent = true, as in the
        // normal builder.
        this.indicatorWrapContent = !(indicatorModeExact)
        this.lineHeight = lineHeight
        this.lineWidth = lineWidth
        this.roundRadius = roundRadius
        this.indicatorColor = indicatorColor
    }
    // The navigator gets its adapter before it is attached to the indicator, and reselect on
    // layout is not changed here.
    commonNavigator.setAdapter(navigatorAdapter)
    setNavigator(commonNavigator)
    return navigatorAdapter
}
