/*
 * Binds one row of a list of leagues with localized captions, theme colors, the league logo and
 * name, and the streak, record and hit-rate numbers; an on-sale block is visible only for a count
 * above zero. Tapping the row hands the bean to the callback given to the constructor.
 */
package com.ft.garnenia.module_expert.binder

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_expert.bean.ExpertGoodAtLeagueItemBean
import com.ft.garnenia.module_expert.databinding.ItemExpertGoodAtListBinding

/**
 * Receives the bound bean on each row tap; because it is a var, it can be replaced after
 * construction.
 */
class ExpertGoodAtListBinder(var callBack: (bean: ExpertGoodAtLeagueItemBean) -> Unit) :
    SLQuickItemBinderV2<ExpertGoodAtLeagueItemBean, ItemExpertGoodAtListBinding>() {

    override fun ItemExpertGoodAtListBinding.convertItem(
        item: ExpertGoodAtLeagueItemBean
    ) {
        tvGenerate001.text = MLang.getString("On_sale")
        tvLeagueRecordTip.text = MLang.getString("Record_Total_Hit")
        tvLeagueRecentRedTip.text = MLang.getString("Recent_Win_Streak")
        tvLeagueHitRateTip.text = MLang.getString("Hit_rate")

        tvLeagueName.applyTextColor(KBColor.title)
        tvLeagueRecord.applyTextColor(KBColor.warn)
        tvLeagueRecentRed.applyTextColor(KBColor.warn)
        tvLeagueHitRate.applyTextColor(KBColor.warn)
        tvUnit.applyTextColor(KBColor.warn)
        tvLeagueHitRateTip.applyTextColor(KBColor.subtitle)
        tvLeagueRecentRedTip.applyTextColor(KBColor.subtitle)
        tvLeagueRecordTip.applyTextColor(KBColor.subtitle)
        llOnSale.setVisibleIf((item.onSaleCount ?: 0) > 0)
        tvOnSaleNum.text = "${item.onSaleCount ?: 0}"

        ivLeagueLogo.loadTeamLogo(item.competitionLogo)
        tvLeagueName.text = item.competitionName
        tvLeagueRecentRed.text = "${item.fieldStreak ?: 0}";
        tvLeagueRecord.text = "${item.schemes}/${item.hit}"
        tvLeagueHitRate.text = "${item.hitRate}"

        // A null count counts as 0, so a count of 3 shows the block with 3, and a null or 0 count
        // hides it.
        if ((item.onSaleCount ?: 0) > 0) {
            llOnSale.setVisibleIf(true)
            tvOnSaleNum.text = "${item.onSaleCount ?: 0}"
        } else {
            llOnSale.setVisibleIf(false)
        }

        // The listener is set on every bind so that a recycled row reports the bean it shows now,
        // not the one it showed first.
        root.onDefaultClick {
            callBack.invoke(item)
        }
    }
}
