/*
 * Fills the header row of a group ranking table with the group title and four column captions.
 * Text colours, the cardBg background and the primary fill of spTextTip are read from KBSkinUtil
 * and KBColor on every bind, so a rebound header shows the current skin. The captions are fetched
 * from MLang by key, so their wording follows the active language.
 */
package com.ft.garnenia.module_data.itembinder

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.module_data.databinding.ItemDataFbGroupRankingTitleBinding
import com.ft.garnenia.module_data.fragment.homedata.fb.bean.GroupRankingTitleWarrper

/**
 * 小组排名-title-itemBinder
 */
class FbTeamDetailGroupRankingTitleBinder: SLQuickItemBinderV2<GroupRankingTitleWarrper, ItemDataFbGroupRankingTitleBinding>() {

    override fun ItemDataFbGroupRankingTitleBinding.convertItem(
        item: GroupRankingTitleWarrper
    ) {

        tvGroupName.setText(item.title)

        // Each of the five text views gets KBColor.title, so the group name and the captions share
        // one colour.
        tvMatchTip.applyTextColor(KBColor.title)
        tvMatchResultTip.applyTextColor(KBColor.title)
        tvMatchGoalTip.applyTextColor(KBColor.title)
        tvMatchIntegralTip.applyTextColor(KBColor.title)
        tvGroupName.applyTextColor(KBColor.title)

        clRoot.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))

        spTextTip.applySolidColor(KBSkinUtil.getColorValue(KBColor.primary))

        // The keys "Race", "Win_Draw_Loss", "In_Out" and "integral" are looked up again on every
        // bind rather than cached.
        tvMatchTip.setText(MLang.getString("Race"))
        tvMatchResultTip.setText(MLang.getString("Win_Draw_Loss"))
        tvMatchGoalTip.setText(MLang.getString("In_Out"))
        tvMatchIntegralTip.setText(MLang.getString("integral"))
    }
}
