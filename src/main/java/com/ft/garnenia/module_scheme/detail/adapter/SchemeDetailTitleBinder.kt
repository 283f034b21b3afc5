/*
 * Item binder that shows a plain String row in the scheme detail list by putting the whole string
 * into the title TextView.
 */
package com.ft.garnenia.module_scheme.detail.adapter

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.module_scheme.databinding.ItemSchemeDetialTitleBinding

class SchemeDetailTitleBinder : SLQuickItemBinderV4<String, ItemSchemeDetialTitleBinding>() {

    override fun ItemSchemeDetialTitleBinding.convert(
        item: String,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSchemeDetialTitleBinding>
    ) {
        tvItemTitle.text = item
    }

}
