/*
 * Binds one match row of the search results. It formats the kick-off time, places the teams by
 * sport category and colors the league name from the item's hex strings, falling back to the skin
 * color. It then shows a score or "VS" depending on match state. formatScore uses the same
 * left/right order as the team names, and tapping the row opens a category-specific detail route
 * with the match id.
 */
package com.ft.garnenia.module_home.search.binder

import android.graphics.Color
import com.blankj.utilcode.util.TimeUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.getWeekdayName
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.bean.isEnd
import com.ft.garnenia.module_home.bean.isPlaying
import com.ft.garnenia.module_home.databinding.ItemResultMatchBinding
import com.therouter.TheRouter

class ResultMatchBinder :
    SLQuickItemBinderV2<SearchHotMatchBean, ItemResultMatchBinding>() {
    override fun ItemResultMatchBinding.convert(item: SearchHotMatchBean) {

        leftTeamName.applyTextColor(KBColor.title)
        rightTeamName.applyTextColor(KBColor.title)
        tvMatchTime.applyTextColor(KBColor.subtitle)

        // matchTime is multiplied by 1000 to give milliseconds, so 1700000000 becomes
        // 1700000000000. A null time becomes 0.
        val matchTimeString =
            TimeUtils.millis2String(
                (item.matchTime ?: 0) * 1000,
                "yyyy/MM/dd HH:mm"
            ) + " ${((item.matchTime ?: 0) * 1000).getWeekdayName()}"
        tvMatchTime.text = matchTimeString
        val category = item.category
        // category 1 足球 2 篮球
        if (category == 1) {
            leftTeamName.text = item.homeTeamName
            rightTeamName.text = item.awayTeamName
            leftTeamIcon.loadTeamLogo(item.homeTeamLogo)
            rightTeamIcon.loadTeamLogo(item.awayTeamLogo)
        } else {
            leftTeamName.text = item.awayTeamName
            rightTeamName.text = item.homeTeamName
            leftTeamIcon.loadTeamLogo(item.awayTeamLogo)
            rightTeamIcon.loadTeamLogo(item.homeTeamLogo)
        }

        tvMatchLeague.text = item.competitionName ?: ""

        // 设置联赛字体颜色
        if (!item.competitionPrimaryColor.isNullOrEmpty()) {
            try {
                tvMatchLeague.setTextColor(
                    Color.parseColor(item.competitionPrimaryColor))
            } catch (_: Exception) {
                tvMatchLeague.setTextColor(
                    KBColor.primary.getSkinColor())
            }
        } else if (!item.competitionSecondaryColor.isNullOrEmpty()) {
            try {
                tvMatchLeague.setTextColor(
                    Color.parseColor(item.competitionSecondaryColor))
            } catch (_: Exception) {
                tvMatchLeague.setTextColor(
                    KBColor.primary.getSkinColor())
            }
        } else {
            tvMatchLeague.setTextColor(KBColor.primary.getSkinColor())
        }

        // isPlaying is checked first, so an item flagged both playing and ended gets the
        // primary-colored score.
        if (item.isPlaying) {
            // A null category formats the score in category-2 order, matching the team names.
            tvVsTip.text =
                formatScore(item.category ?: 2, item.homeTeamScore, item.awayTeamScore)
            tvVsTip.applyTextColor(KBColor.primary)
        } else if (item.isEnd) {
            tvVsTip.text =
                formatScore(item.category ?: 2, item.homeTeamScore, item.awayTeamScore)
            tvVsTip.applyTextColor(KBColor.title)
        } else {
            tvVsTip.text = "VS"
            tvVsTip.applyTextColor(KBColor.tip)
        }

        root.onDefaultClick {
            // Category 1 picks the football route and every other value picks the second route. A
            // null matchId is sent as 0.
            val target = if (item.category == 1) {
                TheRouter.build("native/football/match/detail")
            } else {
                TheRouter.build("native/baseket/match/detail")
            }
            target.withLong("matchId", item.matchId ?: 0)
                .navigation()
        }
    }

    /**
     * The scores come out in left-to-right display order. For example, category 2 with home 98 and
     * away 105 gives "105-98".
     */
    fun formatScore(category: Int, score1: Int?, score2: Int?): String {
        return if (category == 1) {
            "$score1-$score2"
        } else {
            "$score2-$score1"
        }
    }
}
