/*
 * Binds a filter section header. It sets the title text and re-applies the skin's title colour on
 * every bind, so recycled headers follow the current theme.
 */
package com.ft.garnenia.module_scheme.itembinder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.module_scheme.bean.SchemeFilterTitleWrapper
import com.ft.garnenia.module_scheme.databinding.ItemSchemeFilterTitleBinding

class SchemeFilterTitleBinder :
    SLQuickItemBinderV2<SchemeFilterTitleWrapper, ItemSchemeFilterTitleBinding>() {

    override fun ItemSchemeFilterTitleBinding.convertItem(item: SchemeFilterTitleWrapper) {
        tvTitle.applyTextColor(KBColor.title)
        tvTitle.text = item.title
    }
}
