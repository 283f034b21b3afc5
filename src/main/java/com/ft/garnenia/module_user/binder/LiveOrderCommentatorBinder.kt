/*
 * Fills one commentator row of an order with the author's avatar and nickname, using the V4 binder
 * base, whose convert also receives the view holder.
 */
package com.ft.garnenia.module_user.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module.user.databinding.ItemLiveOrderCommentatorBinding
import com.ft.garnenia.module_user.bean.OrderAuthor

class LiveOrderCommentatorBinder: SLQuickItemBinderV4<OrderAuthor, ItemLiveOrderCommentatorBinding>() {

    override fun ItemLiveOrderCommentatorBinding.convert(
        item: OrderAuthor,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLiveOrderCommentatorBinding>
    ) {
        // The name color is set on each bind, so it follows the current skin whenever the row is
        // rebound.
        applyTextColor(tvCommentatorName, KBColor.subtitle)

        ivCommentatorAvatar.loadUserAvatarDefaults(item.avatar)
        tvCommentatorName.text = item.nickname
    }
}
