/*
 * Renders one filter chip with a name and a bracketed count. Its colour follows one of three
 * states: selected, unselected with results, or unselected and empty. A tap passes the whole
 * wrapper to the constructor's callBack unless the count is exactly zero.
 */
package com.ft.garnenia.module_scheme.itembinder

import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_scheme.bean.SchemeFilterItemWrapper
import com.ft.garnenia.module_scheme.databinding.ItemSchemeFilterItemBinding

class SchemeFilterItemBinder(
    var callBack: (leftTab: SchemeFilterItemWrapper) -> Unit
) :
    SLQuickItemBinderV2<SchemeFilterItemWrapper, ItemSchemeFilterItemBinding>() {
    override fun ItemSchemeFilterItemBinding.convertItem(
        item: SchemeFilterItemWrapper
    ) {

        // The selected state wins regardless of count, so a selected chip with zero results still
        // uses primary colours.
        if (item.isSelect) {
            // Primary color at 10% opacity as the selected background
            val primaryColor = KBSkinUtil.getColorValue(KBColor.primary)
            sclItemRoot.setSolidColor(
                if (0.1f in 0.0f..1.0f) ColorUtils.setAlphaComponent(primaryColor, 0.1f) else primaryColor
            )
            tvFilterItem.applyTextColor(KBColor.primary)
            tvFilterItemNum.applyTextColor(KBColor.primary)
        } else {
            // A null count counts as 0 here, so the chip gets the dimmed tip colour.
            if ((item.item.count ?: 0) > 0) {
                sclItemRoot.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
                tvFilterItem.applyTextColor(KBColor.title)
                tvFilterItemNum.applyTextColor(KBColor.title)
            } else {
                sclItemRoot.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
                tvFilterItem.applyTextColor(KBColor.tip)
                tvFilterItemNum.applyTextColor(KBColor.tip)
            }
        }
        tvFilterItem.text = "${item.item.name}"
        // Shows, for example, "[5]" for a count of 5 and "[0]" for a null count.
        tvFilterItemNum.text = "[${item.item.count ?: 0}]"
        sclItemRoot.onDefaultClick {
            val count = item.item.count
            // Only an exact 0 blocks the callback. A null count, though shown as [0] and dimmed,
            // still reaches callBack.
            if (count != 0) {
                callBack.invoke(item)
            }
        }
    }
}
