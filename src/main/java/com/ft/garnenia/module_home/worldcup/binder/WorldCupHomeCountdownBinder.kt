/*
 * Binds the World Cup home header item. It first fills every label with localized text. It then
 * uses the item's countdownTime to show either the countdown block or the ranking, standings and
 * top-scorer entries, never both. Both entry clicks open the same football data page for the
 * configured World Cup competition and differ only in the index they pass.
 */
package com.ft.garnenia.module_home.worldcup.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.module_home.databinding.ItemWorldCupHomeCountdownBinding
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeActivityDetailWrapper
import com.therouter.TheRouter

class WorldCupHomeCountdownBinder :
    SLQuickItemBinderV4<WorldCupHomeActivityDetailWrapper, ItemWorldCupHomeCountdownBinding>() {
    override fun ItemWorldCupHomeCountdownBinding.convert(
        item: WorldCupHomeActivityDetailWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWorldCupHomeCountdownBinding>
    ) {
        tvStandings.applyTextColor(KBColor.warn)
        tvStandings.text = MLang.getString("Scoreboard")
        tvScorerList.applyTextColor(KBColor.warn)
        tvScorerList.text = MLang.getString("Top_Scorers_service")
        tvCountDownTip.text = MLang.getString("days_until_world_cup")
        tvCountDownDayTip.text = MLang.getString("days_short")
        tvCountDownHourTip.text = MLang.getString("hours_short")
        tvCountDownMinuteTip.text = MLang.getString("minutes_short")
        tvCountDownSecondTip.text = MLang.getString("seconds_short")
        // A missing bean or countdownTime counts as 0, so the header falls back to the ranking
        // entries. For example, 3600 shows only the countdown, while 0 or -5 hides it.
        val time = item.bean?.countdownTime ?: 0L
        llRankingEnter.setVisibleIf(time <= 0)

        llCountDown.setVisibleIf(time  > 0)
        llStandings.setVisibleIf(time <= 0)
        llScorerList.setVisibleIf(time <= 0)
        clStandings.onDefaultClick {
            // leagueId is the configured competitionId turned into a string and parsed as a Long.
            // So 123 gives 123L, while a missing or non-numeric value sends 0.
            TheRouter.build("native/data/homeDataPage").withString("matchType", "football")
                .withLong(
                    "leagueId",
                    CommonStore.getAppConfig()?.worldCup?.competitionId?.toString()?.toLongOrNull()
                        ?: 0
                )
                .withInt("index", 0)
                .navigation()
        }
        // Same route and leagueId as the standings click; passing index 2 instead of 0 is the only
        // difference.
        clScorerList.onDefaultClick {
            TheRouter.build("native/data/homeDataPage").withString("matchType", "football")
                .withLong(
                    "leagueId",
                    CommonStore.getAppConfig()?.worldCup?.competitionId?.toString()?.toLongOrNull()
                        ?: 0
                )
                .withInt("index", 2)
                .navigation()
        }
    }


}
