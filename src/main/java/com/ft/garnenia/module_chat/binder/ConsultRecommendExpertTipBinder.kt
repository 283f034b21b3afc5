/*
 * Binds a plain string into the recommended-expert tip row, colouring the single text view with
 * the gradient3 skin colour before setting the string as its text.
 */
package com.ft.garnenia.module_chat.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.module.chat.databinding.ItemConsultRecommendExpertTipBinding

class ConsultRecommendExpertTipBinder : SLQuickItemBinderV4<String, ItemConsultRecommendExpertTipBinding>() {
    override fun ItemConsultRecommendExpertTipBinding.convert(
        item: String,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemConsultRecommendExpertTipBinding>
    ) {
       // The colour is reapplied on each bind, so a reused row always matches the current
       // gradient3 value.
       tvRecommendExpertTip.applyTextColor(KBColor.gradient3)
       tvRecommendExpertTip.text= item
    }


}
