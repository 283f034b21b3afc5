/*
 * Fills the header row of a ranking table with the item's title and fixed column captions looked
 * up through MLang: win-loss, winning margin, recent developments and win rate. Each bind
 * reapplies the skin colours: card background, title text and the primary accent. Rows therefore
 * pick up the current skin whenever they are rebound. No state is kept between binds.
 */
package com.ft.garnenia.module_data.itembinder

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.module_data.databinding.LayoutBbMatchRankingTopBinding
import com.ft.garnenia.module_data.fragment.homedata.bb.bean.BbRankingTitleWarrper

class BbRankingTitleBinder: SLQuickItemBinderV2<BbRankingTitleWarrper, LayoutBbMatchRankingTopBinding>(){

    override fun LayoutBbMatchRankingTopBinding.convertItem(item: BbRankingTitleWarrper) {
        tvTeamRankingTip.setText(item.title)
        clRankingTop.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        tvTeamRankingTip.applyTextColor(KBColor.title)
        tvMatchWinLostNumTip.applyTextColor(KBColor.title)
        tvMatchWinLostNumTip.setText(MLang.getString("Win_Loss"))
        tvMatchWinLeadTip.applyTextColor(KBColor.title)
        tvMatchWinLeadTip.setText(MLang.getString("Winning_margin"))
        tvMatchRecentDevTip.applyTextColor(KBColor.title)
        tvMatchRecentDevTip.setText(MLang.getString("Recent_Developments"))

        tvMatchWinRateTip.applyTextColor(KBColor.title)
        tvMatchWinRateTip.setText(MLang.getString("Win_rate"))
        // The primary colour goes to this view as a solid fill, unlike the text colours set above.
        spTextTip.applySolidColor(KBSkinUtil.getColorValue(KBColor.primary))
    }
}
