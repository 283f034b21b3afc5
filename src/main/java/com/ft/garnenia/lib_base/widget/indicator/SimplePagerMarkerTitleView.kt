/*
 * Wraps a MagicIndicator SimplePagerTitleView in a FrameLayout and cross-fades the title's
 * background between a normal and a selected drawable as the pager scrolls. The init block copies
 * the text, colors, sizes and padding from a Property into the inner title. It gives the title a
 * two-layer LayerDrawable, pads the frame by half the gap on each side, and centers the title. The
 * navigator's onEnter, onLeave, onSelected and onDeselected calls all end in setBackgroundAlpha,
 * which changes only the top layer's alpha, while selection changes are also forwarded to the
 * inner title.
 */
package com.ft.garnenia.lib_base.widget.indicator

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 切换标签时，包括背景渐变
 * 所以：此View需要设置背景为 LayerDrawable array ，索引0为normalBg，索引1为selectBg
 */
class SimplePagerMarkerTitleView(context: Context, mProperty: Property) : FrameLayout(context, null), IMeasurablePagerTitleView {

    /**
     * These overrides run after the library's own handling, so the color switch from super is kept
     * and the text size is added on top; bold is toggled here only when textBoldWhenSelect is
     * exactly true.
     */
    val tvTitle: SimplePagerTitleView = object : SimplePagerTitleView(context) {
        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            textSize = mProperty.textNormalSize
            if (mProperty.textBoldWhenSelect == true) paint.isFakeBoldText = false
        }

        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            textSize = mProperty.textSelectSize
            if (mProperty.textBoldWhenSelect == true) paint.isFakeBoldText = true
        }
    }

    init {
        tvTitle.run {
            text = mProperty.title
            setNormalColor(mProperty.textNormalColor)
            setSelectedColor(mProperty.textSelectColor)
            textSize = mProperty.textNormalSize
            mProperty.textBoldWhenSelect?.let {
                // When textBoldWhenSelect is false the text is made bold once and stays bold,
                // because the selection callbacks touch bold only when the flag is true; null
                // leaves the paint's bold state as it is.
                if(!it) tvTitle.paint.isFakeBoldText = true
            }
            mProperty.textPaddingHorizontal.also {
                setPaddingRelative(
                    it,
                    mProperty.textPaddingVertical,
                    it,
                    mProperty.textPaddingVertical
                )
            }
            // Layer 0 is the normal background and layer 1 the selected one drawn over it; layer 1
            // starts at alpha 0, so an unselected tab shows only the normal layer.
            background  = LayerDrawable(
                arrayOf(
                    mProperty.normalBg(),
                    mProperty.selectBg().apply { alpha = 0 }
                )
            )
        }
        addView(
            tvTitle,
            FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        )

        (mProperty.gap / 2).also {
            // Half the gap on each side puts gap pixels between neighbouring tabs; with integer
            // division a gap of 11 gives 5 per side, so neighbours sit 10 apart.
            setPaddingRelative(it, paddingTop, it, paddingBottom)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setBackgroundAlpha(enterPercent)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        tvTitle.onDeselected(index, totalCount)
        setBackgroundAlpha(0f)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        tvTitle.onSelected(index, totalCount)
        setBackgroundAlpha(1f)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // Fades the selected layer out while the tab is left: leavePercent 0.3 gives (1 - 0.3) *
        // 255 = 178.5, truncated to 178.
        setBackgroundAlpha(1 - leavePercent)
    }

    fun setBackgroundAlpha(@FloatRange(from = 0.0, to = 1.0) percent: Float) {
        (tvTitle.background as? LayerDrawable)?.run {
            // Index 1 is the selected layer set up in init; percent 0.5 gives 127. If the
            // background is not a LayerDrawable, the safe cast yields null and nothing changes.
            getDrawable(1).alpha = (255 * percent).toInt()
        }
    }
    /**
     * tab的内容边界
     */
    override fun getContentLeft() = tvTitle.contentLeft

    override fun getContentTop() = tvTitle.contentTop

    override fun getContentRight() = tvTitle.contentRight

    override fun getContentBottom() = tvTitle.contentBottom

    /**
     * 标签style
     */
    data class Property(
        /**
         * 标签标题
         */
         val title: String,
        /**
         * 间距
         */
         val gap: Int,
        /**
         * 字体大小
         */
         val textSelectSize: Float,
         val textNormalSize: Float,
        /**
         * 字体是否加粗
         */
         val textBoldWhenSelect: Boolean? = null,
        /**
         * 字体颜色
         */
        @ColorInt
         val textSelectColor: Int,
        @ColorInt
         val textNormalColor: Int,
        /**
         * 背景样式
         */
         val selectBg: ()-> Drawable,
         val normalBg: () -> Drawable,
        /**
         * padding
         */
         val textPaddingVertical: Int,
         val textPaddingHorizontal: Int
    )
}
