/*
 * Builds MagicIndicator tab titles, plus an optional line indicator, from a list of strings set up
 * through the nested Builder. The companion create makes a Builder, runs the caller's block on it
 * and wraps it in the adapter. The adapter keeps that Builder and reads its fields each time the
 * navigator asks for the indicator or a title view, so later edits to it only reach views created
 * afterwards. Title views pass clicks to onTabClickListener with their index and record the tab
 * whose text matches a localized string.
 */
package com.ft.garnenia.lib_base.widget.indicator

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ColorUtils
import com.bytedance.applog.tracker.Tracker
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.dpToPxFloat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TabNormalNavigatorAdapter private constructor(val mBuilder: Builder) : CommonNavigatorAdapter() {
    // Title view and index of the "focuson" tab, if present
    var selectedTitleView: TextView? = null
    /**
     * Stays -1 when no title matched. Both fields are filled only while getTitleView builds views,
     * so they are unset until the navigator has created its titles. If several titles match, the
     * last one built wins.
     */
    var selectedIndex: Int = -1

    override fun getCount(): Int {
        return mBuilder.tabTitleList.size
    }

    /**
     * Returns null when indicatorEnabled is false, and then no line is drawn. Otherwise the line's
     * width follows the title text in wrap mode or uses lineWidth in exact mode. Its start edge
     * accelerates and its end edge decelerates while pages scroll.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return if (mBuilder.indicatorEnabled) {
            LinePagerIndicator(context).apply {
                mode = if (mBuilder.indicatorWrapContent) {
                    LinePagerIndicator.MODE_WRAP_CONTENT
                } else {
                    LinePagerIndicator.MODE_EXACTLY
                }
                lineHeight = mBuilder.lineHeight
                lineWidth = mBuilder.lineWidth
                roundRadius = mBuilder.roundRadius
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(mBuilder.indicatorColor)
            }
        } else {
            null
        }
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        return object : SimplePagerTitleView(context) {
            /**
             * A selected title switches to selectedTextSize and a deselected one back to
             * normalTextSize. Fake bold follows selection only when boldEnabled is true; false
             * makes every title bold once at creation, and null never touches the weight.
             */
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                this.textSize = mBuilder.selectedTextSize
                if (mBuilder.boldEnabled == true) {
                    paint.isFakeBoldText = true
                }
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                this.textSize = mBuilder.normalTextSize
                if (mBuilder.boldEnabled == true) {
                    paint.isFakeBoldText = false
                }
            }
        }.also {
            if (mBuilder.tabTitleList[index] == MLang.getString("focuson")) {
                selectedTitleView = it
                selectedIndex = index
            }
            it.text = mBuilder.tabTitleList[index]
            it.normalColor = mBuilder.normalColor
            it.selectedColor = mBuilder.selectedColor
            it.textSize = mBuilder.normalTextSize
            // Each side gets half of paddingStart, so two neighbouring titles leave the full value
            // between their texts: the default 12 dp gives 6 dp per side and 12 dp between tabs.
            val defaultPadding = mBuilder.paddingStart / 2
            val paddingStart = defaultPadding
            // Only the last tab uses paddingEnd, and only when it differs from paddingStart
            val paddingEnd = if (mBuilder.paddingEnd == mBuilder.paddingStart || index != count - 1) {
                defaultPadding
            } else {
                mBuilder.paddingEnd
            }
            it.setPaddingRelative(paddingStart, it.paddingTop, paddingEnd, it.paddingBottom)
            if (mBuilder.boldEnabled == false) {
                it.paint.isFakeBoldText = true
            }
            // Tracker.onClick receives the view before the callback runs. The adapter does not
            // switch pages itself, so with no listener set, a tap only reaches Tracker.
            it.setOnClickListener { view ->
                Tracker.onClick(view)
                mBuilder.onTabClickListener?.invoke(index)
            }
        }
    }

    companion object {
        fun create(
            list: List<String>,
            block: Builder.() -> Unit
        ): TabNormalNavigatorAdapter {
            // The block runs on the Builder before build, so everything set inside it is in place
            // before the adapter is returned. The list is stored as given.
            val builder = Builder(list)
            block(builder)
            return builder.build()
        }
    }

    class Builder(
        val tabTitleList: List<String>
    ) {
        /**
         * paddingStart is halved and put on both sides of every title. paddingEnd is used whole,
         * and only on the last title.
         */
        var paddingStart: Int = dpToPx(12)
        var paddingEnd: Int = dpToPx(12)
        var selectedTextSize = 18f
        var normalTextSize = 16f
        var boldEnabled: Boolean? = true
        @ColorInt
        var selectedColor: Int = ColorUtils.getColor(R.color.colorPrimary)
        @ColorInt
        var normalColor: Int = ColorUtils.getColor(R.color.color_666666)
        var onTabClickListener: ((Int) -> Unit)? = null
        var indicatorEnabled: Boolean = true
        var indicatorWrapContent: Boolean = true
        var lineHeight: Float = dpToPxFloat(2.0f)
        var lineWidth: Float = dpToPxFloat(10.0f)
        var roundRadius: Float = 0f
        var indicatorColor: Int = ColorUtils.getColor(R.color.color_171717)

        fun build(): TabNormalNavigatorAdapter {
            return TabNormalNavigatorAdapter(this)
        }
    }
}
