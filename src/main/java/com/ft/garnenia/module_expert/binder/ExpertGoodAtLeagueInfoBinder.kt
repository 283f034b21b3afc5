/*
 * Fills one league statistics card from an ExpertGoodAtLeagueItemBean: the three captions get
 * localized strings and the subtitle color, while the value views and the unit view get the warn
 * color and show the bean's numbers.
 */
package com.ft.garnenia.module_expert.binder

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.module_expert.bean.ExpertGoodAtLeagueItemBean
import com.ft.garnenia.module_expert.databinding.ItemExpertGoodAtLeagueInfoBinding

class ExpertGoodAtLeagueInfoBinder :
    SLQuickItemBinderV2<ExpertGoodAtLeagueItemBean, ItemExpertGoodAtLeagueInfoBinding>() {

    override fun ItemExpertGoodAtLeagueInfoBinding.convertItem(
        item: ExpertGoodAtLeagueItemBean
    ) {
        tvLeagueRecordTip.text = MLang.getString("Record_Total_Hit")
        tvLeagueRecentRedTip.text = MLang.getString("Recent_Win_Streak")
        tvLeagueHitRateTip.text = MLang.getString("Hit_rate")

        tvLeagueRecord.applyTextColor(KBColor.warn)
        tvLeagueRecentRed.applyTextColor(KBColor.warn)
        tvLeagueHitRate.applyTextColor(KBColor.warn)
        tvUnit.applyTextColor(KBColor.warn)
        tvLeagueHitRateTip.applyTextColor(KBColor.subtitle)
        tvLeagueRecentRedTip.applyTextColor(KBColor.subtitle)
        tvLeagueRecordTip.applyTextColor(KBColor.subtitle)
        // A missing streak shows as 0; the record shows schemes first and hit second, so schemes
        // 12 and hit 8 display as 12/8.
        tvLeagueRecentRed.text = "${item.fieldStreak ?: 0}";
        tvLeagueRecord.text = "${item.schemes}/${item.hit}"
        tvLeagueHitRate.text = "${item.hitRate}"
    }
}
