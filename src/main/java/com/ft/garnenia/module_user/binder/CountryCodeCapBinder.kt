/*
 * Binds one letter cell, highlighting it when selected and passing the tapped wrapper to
 * selectCallBack. The selection flag is only read here, so the caller has to update it and rebind
 * to move the highlight.
 */
package com.ft.garnenia.module_user.binder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module.user.databinding.ItemCountryCodeCapBinding
import com.ft.garnenia.module_user.bean.CountryCodeCapWrraper

/**
 * 国家代码首字母
 */
class CountryCodeCapBinder(var selectCallBack: (CountryCodeCapWrraper) -> Unit): SLQuickItemBinderV2<CountryCodeCapWrraper, ItemCountryCodeCapBinding>() {

    override fun ItemCountryCodeCapBinding.convertItem(
        item: CountryCodeCapWrraper
    ) {
        tvCountryCodeCap.run {
            // Selected cells use the primary color, and all other cells use the content color.
            applyTextColor(this, if (item.isSelect) KBColor.primary else KBColor.content)
            text = item.cap
            onDefaultClick {
                selectCallBack(item)
            }
        }
    }

}
