/*
 * Binds one tab of a horizontal scheme tab strip: selected tabs get bold 16sp text, and unselected
 * ones get regular 15sp text in the tip color with the underline hidden. For a selected tab,
 * MarkUtils.isGarneniaExcellent() decides the look: either a primary-colored title with an icon
 * picked by matchType, or a title-colored tab with an underline. A tap first passes the holder
 * position and matchType to callBack, then updates isSelect on every tab and redraws the whole
 * list.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.Typeface
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setDrawableLeft
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.lib_base.ext.visibleOrInvisible
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeSchemeTabWarrper
import com.ft.garnenia.module_home.databinding.ItemHomeSchemeTabBinding

class HomeSchemeTabBinder(var callBack: (position: Int, matchType:Int) -> Unit) :
    SLQuickItemBinderV4<HomeSchemeTabWarrper, ItemHomeSchemeTabBinding>() {
    override fun ItemHomeSchemeTabBinding.convert(
        item: HomeSchemeTabWarrper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHomeSchemeTabBinding>
    ) {
        // Recycled views may still carry a left drawable, so it is cleared before the state
        // branches run.
        tvTitle.setDrawableLeft(null)
        tvTitle.text = item.title
        viewLine.setBackgroundColor(
            KBSkinUtil.getColorValue(KBColor.primary).let {
                // The range check on the constant always passes, so the underline is always the
                // primary skin color at 10% alpha.
                if (0.1f in 0.0..1.0) ColorUtils.setAlphaComponent(
                    it,
                    0.1f
                ) else it
            }
        )
        if (item.isSelect) {
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            tvTitle.textSize = 16f

            if (MarkUtils.isGarneniaExcellent()){
                viewLine.visibleOrInvisible(false)
                ivLogo.visibleIf(true)
                // 设置选中状态
                tvTitle.applyTextColor(KBColor.primary)
                ivLogo.setImageResource(if (item.matchType==1) R.drawable.ic_home_scheme_bb_icon else R.drawable.ic_home_scheme_fb_icon)
            }else{
                ivLogo.visibleIf(false)
                tvTitle.setDrawableLeft(null)
                // The underline shows only when the adapter holds more than one item, so a lone
                // tab gets none.
                viewLine.visibleOrInvisible(if(adapter.data.size <= 1)false else true)
                tvTitle.applyTextColor(KBColor.title)
            }

        }else{
            ivLogo.visibleIf(false)
            tvTitle.typeface = Typeface.DEFAULT
            tvTitle.textSize = 15f
            tvTitle.applyTextColor(KBColor.tip)
            viewLine.visibleOrInvisible(false)

        }
        root.onDefaultClick {
            callBack.invoke(holder.position, item.matchType)
            // Selection is set by index, so only the tapped tab stays selected; items that are not
            // HomeSchemeTabWarrper are skipped.
            adapter.data.forEachIndexed { index, element ->
                (element as? HomeSchemeTabWarrper)?.isSelect = index == holder.position
            }
            adapter.notifyDataSetChanged()

        }
    }

}
