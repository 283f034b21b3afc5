/*
 * Adapts a list of tab titles to MagicIndicator's CommonNavigator, producing one
 * SimplePagerMarkerTitleView per title and no indicator. Builder holds the styling and the click
 * callback as mutable fields with defaults, and create applies a configuration block before
 * building. The adapter keeps the Builder itself and reads its fields each time getTitleView runs,
 * so edits made after build show up in title views created later.
 */
package com.ft.garnenia.lib_base.widget.indicator

import android.content.Context
import android.graphics.drawable.Drawable

import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.createGradientDrawable
import com.ft.garnenia.lib_base.ext.dpToPx

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 用MagicIndicator控件做的tab切换适配器
 */
class TabMarkNavigatorAdapter private constructor(private val builder: Builder) : CommonNavigatorAdapter() {

    override fun getCount() = builder.tabTitleList.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Throws if the navigator asks for an index outside tabTitleList; getCount keeps requests
        // within its size.
        val title = builder.tabTitleList.get(index)
        // A new Property is built for each title view from the Builder's current values; selectBg
        // and normalBg are passed on as factories, not as drawables.
        val property = SimplePagerMarkerTitleView.Property(
            title,
            builder.gap,
            builder.textSelectSize,
            builder.textNormalSize,
            builder.textBoldWhenSelect,
            builder.textSelectColor,
            builder.textNormalColor,
            builder.selectBg,
            builder.normalBg,
            builder.textPaddingVertical,
            builder.textPaddingHorizontal,
        )
        return SimplePagerMarkerTitleView(context, property).also {
            it.setOnClickListener {
                // Reports the tapped position; with no listener set the click does nothing, and
                // switching the page is left to the listener.
                builder.tabClickListener?.invoke(index)
            }
        }
    }

    override fun getIndicator(context: Context?): Nothing? {
        // No indicator is supplied, so the selected tab is shown only through its title view's
        // background and text.
        return null
    }
    /**
     * @param tabTitleList tab 标签
     */
    class Builder(val tabTitleList: List<String>) {
        /**
         * 标签间隔，默认两边padding
         */
        var gap: Int = dpToPx(10)
        /**
         * 选中和非选中字体大小
         */
        var textSelectSize = 16f
        var textNormalSize = 14f
        /**
         * 选中时是否加粗
         */
        var textBoldWhenSelect: Boolean? = null
        /**
         * 字体颜色
         */
        var textSelectColor = ColorUtils.getColor(R.color.white)
        var textNormalColor = ColorUtils.getColor(R.color.color_666666)
        /**
         * 背景样式
         */
        var selectBg: () -> Drawable = {
            createGradientDrawable(
                solidColor = ColorUtils.getColor(R.color.colorPrimary),
                isRound = true
            )
        }
        var normalBg: () -> Drawable = { createGradientDrawable(solidColor = 0) }
        /**
         * padding
         */
        var textPaddingVertical: Int = dpToPx(6)
        var textPaddingHorizontal: Int = dpToPx(15)
        /**
         * 点击事件，对应的标签签下标index
         */
        var tabClickListener:((Int) -> Unit)? = null
        /**
         * 由Builder构建适配器
         */
        fun build(): TabMarkNavigatorAdapter = TabMarkNavigatorAdapter(this@Builder)
    }
    companion object{
        /**
         * Example: create(listOf("A", "B")) { gap = dpToPx(8) } sets gap before build, so both
         * tabs get half of dpToPx(8) as padding on each side.
         */
        fun create(
            list: List<String>,
            block: Builder.() -> Unit
        ) = Builder(list).apply(block).build()
    }
}
