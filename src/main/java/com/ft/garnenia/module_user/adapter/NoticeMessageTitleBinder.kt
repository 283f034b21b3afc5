/*
 * Binds a plain string as a notice-list section title, in the skin's title colour.
 */
package com.ft.garnenia.module_user.adapter

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.module.user.databinding.ItemNoticeMessageTitleBinding

class NoticeMessageTitleBinder : SLQuickItemBinderV4<String, ItemNoticeMessageTitleBinding>() {
    override fun ItemNoticeMessageTitleBinding.convert(
        item: String,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNoticeMessageTitleBinding>
    ) {
        holder.viewBinding.apply {
            // The colour is reapplied on every bind, so a recycled title view follows the current
            // skin.
            tvNoticeMessageTitle.applyTextColor(KBColor.title)
            tvNoticeMessageTitle.text = item
        }
    }
}
