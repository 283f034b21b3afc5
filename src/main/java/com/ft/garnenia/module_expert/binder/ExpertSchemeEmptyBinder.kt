/*
 * Binds the empty-state list row by filling its no-data text view with the localized "No_data"
 * string from MLang.
 */
package com.ft.garnenia.module_expert.binder

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.module_expert.databinding.ItemSchemeEmptyBinding

class ExpertSchemeEmptyBinder : SLQuickItemBinderV2<String, ItemSchemeEmptyBinding>() {

    override fun ItemSchemeEmptyBinding.convertItem(item: String) {
        apply {
            tvNoData.setText(MLang.getString("No_data"))  //暂无数据
        }
    }
}
