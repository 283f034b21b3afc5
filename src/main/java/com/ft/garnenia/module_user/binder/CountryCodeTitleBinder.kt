/*
 * Binds a section heading row in the country list, showing the wrapper's title in the tip color
 * with no click handling attached.
 */
package com.ft.garnenia.module_user.binder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.module.user.databinding.ItemCountryCodeTitleBinding
import com.ft.garnenia.module_user.bean.CountryCodeTitleWrraper

class CountryCodeTitleBinder : SLQuickItemBinderV2<CountryCodeTitleWrraper, ItemCountryCodeTitleBinding>(){

    override fun ItemCountryCodeTitleBinding.convertItem(
        item: CountryCodeTitleWrraper
    ) {
        tvCountryCodeTitle.run {
            // The tip color is applied on every bind, whatever the item.
            applyTextColor(this, KBColor.tip)

            text = item.title
        }
    }
}
