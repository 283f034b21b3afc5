/*
 * Renders one country row in a list, showing its name and dialing code, and reports taps on the
 * row back to the owner through the constructor callback.
 */
package com.ft.garnenia.module_user.binder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module.user.databinding.ItemCountryCodeBinding
import com.ft.garnenia.module_user.bean.CountryCodeWrraper

class CountryCodeBinder(val clickCallBack: (CountryCodeWrraper)-> Unit) : SLQuickItemBinderV2<CountryCodeWrraper, ItemCountryCodeBinding>() {

    override fun ItemCountryCodeBinding.convertItem(
        item: CountryCodeWrraper
    ) {
        val data = item.data
        tvCountryName.text = data.country
        tvCountryCode.text = data.code
        // Both labels follow the same color rule: the default entry is tinted with the primary
        // color, and every other entry with the content color.
        applyTextColor(tvCountryName, if (item.isDefault) KBColor.primary else KBColor.content)
        applyTextColor(tvCountryCode, if (item.isDefault) KBColor.primary else KBColor.content)

        clCountryCodeRoot.onDefaultClick {
            clickCallBack(item)
        }
    }
}
