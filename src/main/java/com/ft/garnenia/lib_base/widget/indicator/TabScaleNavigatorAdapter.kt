/*
 * Supplies MagicIndicator tab titles and an optional line indicator from a list of strings, like
 * the normal adapter, except that a selected title grows by scaling instead of a text-size change.
 * create builds a Builder, applies the caller's block, then wraps it. The adapter reads the
 * Builder's fields whenever the navigator requests the indicator or a title, so changes show only
 * in views made later. Each title forwards clicks to Tracker and then to onTabClickListener with
 * its index.
 */
package com.ft.garnenia.lib_base.widget.indicator

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ColorUtils
import com.bytedance.applog.tracker.Tracker
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.dpToPxFloat
import com.ft.garnenia.lib_base.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabScaleNavigatorAdapter private constructor(private val mBuilder: Builder) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return mBuilder.tabTitleList.size
    }

    /**
     * Null when indicatorEnabled is false, so no line is drawn. Otherwise a line sized to the text
     * in wrap mode or to lineWidth in exact mode, accelerating at its start edge and decelerating
     * at its end.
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
        return object : ScaleTransitionPagerTitleView(context) {
            /**
             * Both callbacks set normalTextSize, so the base size never changes and the visible
             * size difference comes only from the title scale. Fake bold tracks selection only
             * when boldEnabled is true.
             */
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                this.textSize = mBuilder.normalTextSize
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
            it.text = mBuilder.tabTitleList[index]
            it.normalColor = mBuilder.normalColor
            it.selectedColor = mBuilder.selectedColor
            // Titles start at normalTextSize. With the defaults, the scale set next is 18 / 16 =
            // 1.125, so a selected title looks like 18-size text.
            it.textSize = mBuilder.normalTextSize
            // The selected size is reached by scaling instead of changing the text size
            it.setTitleScale(mBuilder.selectedTextSize / mBuilder.normalTextSize)
            // Both sides get half of padding, with no special case for the last title. The default
            // 12 dp gives 6 dp per side, 12 dp between neighbours and 6 dp at each outer edge.
            val defaultPadding = mBuilder.padding / 2
            val paddingStart = defaultPadding
            val paddingEnd = defaultPadding
            it.setPaddingRelative(paddingStart, it.paddingTop, paddingEnd, it.paddingBottom)
            // false makes every title bold for good; null means neither this branch nor the
            // selection callbacks ever change the weight.
            if (mBuilder.boldEnabled == false) {
                it.paint.isFakeBoldText = true
            }
            // The adapter never changes pages itself; without a listener, a tap only reaches
            // Tracker.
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
        ): TabScaleNavigatorAdapter {
            // The caller's block configures the Builder before build, so the adapter sees those
            // values from the start.
            val builder = Builder(list)
            block(builder)
            return builder.build()
        }
    }

    class Builder(
        val tabTitleList: List<String>
    ) {
        /**
         * A single value shared by start and end. It is halved per side, unlike the normal
         * adapter's separate end padding for the last tab.
         */
        var padding: Int = dpToPx(12)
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
        /**
         * Only wraps this Builder, whose fields the adapter keeps reading live.
         */
        fun build(): TabScaleNavigatorAdapter {
            return TabScaleNavigatorAdapter(this)
        }
    }
}
