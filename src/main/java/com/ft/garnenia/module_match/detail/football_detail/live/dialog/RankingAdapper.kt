/*
 * Binds each string as one row, giving both text views the skin's title color. Only tvContent
 * receives text here.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.dialog

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.CommonQuickAdapter
import com.ft.garnenia.module_match.databinding.ItemRankingTipPopBinding

class RankingAdapper: CommonQuickAdapter<String, ItemRankingTipPopBinding>() {

    override fun ItemRankingTipPopBinding.onBindItem(
        item: String,
        position: Int
    ) {
        // Color is reapplied on every bind so recycled rows follow the current skin color.
        tvIndex.applyTextColor(KBColor.title)
        tvContent.applyTextColor(KBColor.title)
        tvContent.text = item
    }
}
