/*
 * Binds a ConsultEmptyWrapper into the empty-state row by giving both tip text views the gradient2
 * skin colour, then filling the first with the wrapper's title and the second with its content.
 */
package com.ft.garnenia.module_chat.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.module.chat.databinding.ItemConsultEmptyBinding
import com.ft.garnenia.module_chat.bean.ConsultEmptyWrapper

class ConsultEmptyBinder : SLQuickItemBinderV4<ConsultEmptyWrapper, ItemConsultEmptyBinding>() {
    override fun ItemConsultEmptyBinding.convert(
        item: ConsultEmptyWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemConsultEmptyBinding>
    ) {
        // The colour is set again on every bind, so a reused view always takes the current
        // gradient2 value before its text is replaced.
        tvConversationEmptyTip1.applyTextColor(KBColor.gradient2)
        tvConversationEmptyTip2.applyTextColor(KBColor.gradient2)
        tvConversationEmptyTip1.text=item.title
        tvConversationEmptyTip2.text=item.content
    }


}
