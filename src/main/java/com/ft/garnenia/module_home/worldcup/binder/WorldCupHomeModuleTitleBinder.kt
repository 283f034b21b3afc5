/*
 * Binds one section-title row of the world cup home list from a WorldCupHomeModuleTitleWrapper.
 * The isDark flag drives the background, the title and subtitle colors and the arrow drawable
 * together, and tapping the root runs the item's click callback.
 */
package com.ft.garnenia.module_home.worldcup.binder

import android.graphics.Color
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_home.databinding.ItemWorldCupHomeModuleTitleBinding
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeModuleTitleWrapper

class WorldCupHomeModuleTitleBinder : SLQuickItemBinderV4<WorldCupHomeModuleTitleWrapper, ItemWorldCupHomeModuleTitleBinding>() {

    override fun ItemWorldCupHomeModuleTitleBinding.convert(
        item: WorldCupHomeModuleTitleWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWorldCupHomeModuleTitleBinding>
    ) {
        // When isDark is true the row gets the skin's card background; otherwise it is
        // transparent, and both texts use the reversal color with the white arrow.
        clTitleRoot.setBackgroundColor(if (item.isDark) KBColor.cardBg.getSkinColor() else Color.TRANSPARENT)
        tvTitle.applyTextColor(if (item.isDark) KBColor.title else KBColor.reversal)
        tvTitle.text = item.title

        tvSubTitle.applyTextColor(if (item.isDark) KBColor.content else KBColor.reversal)
        tvSubTitle.text = item.subTitle
        ivArrow.setImageResource(if (item.isDark) R.drawable.ic_arrow_forward_gray3 else R.drawable.ic_arrow_forward_white)

        clTitleRoot.onDefaultClick {
            item.click.invoke()
        }
    }
}
