/*
 * Renders each tab wrapper as a tab cell in either a selected or an unselected style, and reports
 * clicks by adapter position. A selected tab either shows its selected image, with the title only
 * for non-Chinese languages, or a colored bold title with an optional indicator. An unselected tab
 * shows a plain title in its normal color. On every bind, the indicator drawable is tinted with
 * the skin's primary color.
 */
package com.ft.garnenia.module_scheme.adapter

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.bean.SchemeTabWarrper
import com.therouter.TheRouter

/**
 * callBack receives holder.adapterPosition read at click time. This is the current position after
 * list changes, or NO_POSITION (-1) if the holder is no longer bound.
 */
class SchemeTabAdapter(var callBack: (position: Int) -> Unit)
    : BaseQuickAdapter<SchemeTabWarrper, BaseViewHolder>(R.layout.item_scheme_tab, null) {

    override fun convert(holder: BaseViewHolder, item: SchemeTabWarrper) {
        val clTabRoot: ConstraintLayout = holder.getView(R.id.clTabRoot)
        val ivSelectedImage: ImageView = holder.getView(R.id.ivSelectedImage)
        val tvTabTitle: TextView = holder.getView(R.id.tvTabTitle)
        val ivTabIndicator: ImageView = holder.getView(R.id.ivTabIndicator)
        if (item.isSelect) {
            //选中状态，获取是否有选中颜色|图片
            if (MarkUtils.isGarneniaExcellent()) {
                // A selected title is 17sp when isGarneniaExcellent is true and 15sp otherwise.
                // Unselected titles are always 15sp.
                tvTabTitle.setTextSize(17f)
            } else {
                tvTabTitle.setTextSize(15f)
            }
            // A non-null tabSelectedImage switches the selected tab to image mode. A null one uses
            // title mode.
            if (item.tabSelectedImage != null) {
                //显示选中图片
                ivSelectedImage.setVisibleIf(true)
                ivSelectedImage.setImageResource(item.tabSelectedImage!!)
                ivTabIndicator.setVisibleIf(false)
                //设置颜色
                tvTabTitle.setTextColor(item.tabSelectedColor ?: KBSkinUtil.getColorValue(KBColor.primary))
                // In image mode the title is shown only for non-Chinese languages.
                if (langProvider.isChinese()) {
                    tvTabTitle.setVisibleIf(false)
                } else {
                    tvTabTitle.setVisibleIf(true)
                    tvTabTitle.setText(item.tabTitle)
                }
            } else {
                //隐藏选中图片,显示颜色标题
                ivSelectedImage.setVisibleIf(false)
                tvTabTitle.setVisibleIf(true)
                //设置颜色
                tvTabTitle.setTextColor(item.tabSelectedColor ?: KBSkinUtil.getColorValue(KBColor.primary))
                tvTabTitle.setText(item.tabTitle)
                // showIndocator matters only in title mode. Image mode always hides the indicator.
                ivTabIndicator.setVisibleIf(item.showIndocator)
            }
            // Bold applies to both selected modes.
            tvTabTitle.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            // The unselected branch resets size, image, indicator, typeface and visibility,
            // because a reused holder may carry the selected styling.
            tvTabTitle.setTextSize(15f)
            ivSelectedImage.setVisibleIf(false)
            ivTabIndicator.setVisibleIf(false)
            tvTabTitle.setTypeface(Typeface.DEFAULT)
            tvTabTitle.setVisibleIf(true)
            tvTabTitle.setText(item.tabTitle)
            // tabNormalColor is applied as-is, with no skin fallback.
            tvTabTitle.setTextColor(item.tabNormalColor)
        }
        val drawable = ivTabIndicator.drawable
        // The tint is reapplied on each bind, so a skin color change shows up on the next rebind.
        drawable.setColorFilter(KBSkinUtil.getColorValue(KBColor.primary), PorterDuff.Mode.SRC_ATOP)
        ivTabIndicator.setImageDrawable(drawable)
        clTabRoot.onDefaultClick{
            callBack(holder.adapterPosition)
        }
    }
    /**
     * Resolved lazily through TheRouter on first bind. It throws if no ILangProvider is
     * registered.
     */
    val langProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }
}
