/*
 * Binds the "more" row of the search results, styling a single text view with the wrapper's title
 * and a border color. Taps go to the constructor callback.
 */
package com.ft.garnenia.module_home.search.binder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_home.bean.SearchMoreAnchorWarrper
import com.ft.garnenia.module_home.databinding.ItemResultMoreAnchorBinding

class ResultMoreAnchorBinder(var callback: () -> Unit) :
    SLQuickItemBinderV2<SearchMoreAnchorWarrper, ItemResultMoreAnchorBinding>() {
    override fun ItemResultMoreAnchorBinding.convert(
        item: SearchMoreAnchorWarrper
    ) {
        tvMoreAnchor.applyTextColor(KBColor.title)
        tvMoreAnchor.text = item.title
        tvMoreAnchor.applyStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
        // The callback gets no arguments, so what it opens cannot depend on the bound item.
        tvMoreAnchor.onDefaultClick {
            callback.invoke()
        }
    }
}
