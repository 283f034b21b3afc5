/*
 * Binds a live-list title row: the skin title color and the item's title go on the text view, and
 * the item's showAnimator flag controls whether the accompanying image view is visible.
 */
package com.ft.garnenia.module_home.binder.live

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_home.bean.HomeLiveTitleWrapper
import com.ft.garnenia.module_home.databinding.ItemHomeLiveTitleBinding

/**
 * 首页直播 标题list
 */
class HomeLiveTitleBinder(
) : SLQuickItemBinderV2<HomeLiveTitleWrapper, ItemHomeLiveTitleBinding>() {
    override fun ItemHomeLiveTitleBinding.convert(item: HomeLiveTitleWrapper) {
        tvLivingTitleTip.applyTextColor(type = KBColor.title)
        // Visibility is set on every bind, so a reused row never keeps the previous item's image
        // state.
        ivLivingTitleTip.setVisibleIf(item.showAnimator)
        tvLivingTitleTip.text = item.title
    }
}
