/*
 * Binds one simple title row in a scheme list. It applies skin colors, fills the title and
 * subtitle, and shows the subtitle container only when the subtitle is non-empty. It also picks
 * the checked or unchecked radio icon from the item's flag, and tapping the container passes the
 * item to the optional callback.
 */
package com.ft.garnenia.lib_base.scheme.binder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.bean.SchemeItemSimpleTitleWarrper
import com.ft.garnenia.lib_base.databinding.ItemSchemeSimpleTitleBinding
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf

class SchemeItemSimpleTitleBinder(
    var callBack: ((SchemeItemSimpleTitleWarrper) -> Unit)? = null
) : SLQuickItemBinderV2<SchemeItemSimpleTitleWarrper, ItemSchemeSimpleTitleBinding>() {
    override fun ItemSchemeSimpleTitleBinding.convertItem(
        item: SchemeItemSimpleTitleWarrper
    ) {
        tvSchemeTitle.applyTextColor(KBColor.title)
        tvMoreOperate.applyTextColor(KBColor.subtitle)
        tvSchemeTitle.text = item.title
        tvMoreOperate.text = item.subTitle


        llMoreOperate.setVisibleIf(item.subTitle.isNotEmpty())
        ivCheck.setImageResource(
            if (item.isChecked) {
                R.drawable.ic_radio_checked
            } else {
                R.drawable.ic_radio_uncheck
            }
        )

        // The listener is set again on every bind, so it refers to the item currently shown. When
        // callBack is null, a tap does nothing.
        llMoreOperate.onDefaultClick {
            callBack?.invoke(item)
        }
    }
}
