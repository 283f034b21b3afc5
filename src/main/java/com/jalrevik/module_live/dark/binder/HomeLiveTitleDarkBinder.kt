/*
 * Binds a section title row in the dark skin, setting the title text with the reversal skin colour
 * and showing the tip icon only when the wrapper's showAnimator flag is true. Both views are set
 * on every bind, so a recycled row never keeps the previous row's icon visibility.
 */
package com.jalrevik.module_live.dark.binder

import com.jalrevik.module_live.dark.bean.HomeLiveTitleDarkWrapper
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_live.databinding.ItemHomeLiveTitleDarkBinding

class HomeLiveTitleDarkBinder : SLQuickItemBinderV2<HomeLiveTitleDarkWrapper,
        ItemHomeLiveTitleDarkBinding>() {

    override fun ItemHomeLiveTitleDarkBinding.convertItem(
        item: HomeLiveTitleDarkWrapper
    ) {
        run {
            tvLivingTitleTip.applyTextColor(KBColor.reversal)
            ivLivingTitleTip.setVisibleIf(item.showAnimator)
            //标题
            tvLivingTitleTip.text = item.title
        }
    }
}
