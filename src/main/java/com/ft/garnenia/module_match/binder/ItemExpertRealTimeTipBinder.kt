/*
 * Shows a plain footer row whose list item is itself the text to display, tinted with the tip skin
 * color each time it binds.
 */
package com.ft.garnenia.module_match.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.module_match.databinding.ItemExpertRealTimeInfoTipBinding

class ItemExpertRealTimeTipBinder :
    SLQuickItemBinderV4<String, ItemExpertRealTimeInfoTipBinding>() {


    override fun ItemExpertRealTimeInfoTipBinding.convert(
        item: String,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemExpertRealTimeInfoTipBinding>
    ) {
        tvBottomTip.applyTextColor(KBColor.tip)
        tvBottomTip.text = item
    }
}
