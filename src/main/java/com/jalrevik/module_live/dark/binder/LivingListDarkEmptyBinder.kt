/*
 * Fills the empty-state row of the live list with two localized messages, and gives the second one
 * the tip colour.
 */
package com.jalrevik.module_live.dark.binder

import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.module_live.dark.bean.LivingListDarkEmptyWarrper
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.module_live.databinding.ItemLiveLivingListDarkEmptyBinding

/*
*
*  直播页面 --- 直播列表 --- 空状态展示
*
* */

class LivingListDarkEmptyBinder :
    SLQuickItemBinderV2<LivingListDarkEmptyWarrper, ItemLiveLivingListDarkEmptyBinding>() {

    override fun ItemLiveLivingListDarkEmptyBinding.convertItem(
        item: LivingListDarkEmptyWarrper
    ) {
        // Both texts are looked up through MLang by key on each bind, so they follow the current
        // language.
        tvEmptyTip.text = MLang.getString("no_event_live")
        tvEmptyTip2.run {
            text = MLang.getString("follow_anchor_not_miss")
            applyTextColor(KBColor.tip)
        }
    }
}
