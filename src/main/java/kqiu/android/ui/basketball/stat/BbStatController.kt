/*
 * Builds the basketball statistics list for Epoxy from one Statistics object. It adds an optional
 * block of per-period scores first, then an away-team section, then a home-team section. The team
 * names are fixed at construction, while the scores and player lists arrive with each setData
 * call, which runs buildModels again. A part whose data is null or empty adds no models.
 */
package kqiu.android.ui.basketball.stat

import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.basketball.Statistics
import kqiu.android.ui.basketball.model.BbStatHeaderModel
import kqiu.android.ui.basketball.model.BbStatHomeAwayModel
import kqiu.android.ui.basketball.model.BbStatRowModel
import kqiu.android.widget.epoxy.DividerModel
import kqiu.android.widget.epoxy.SpaceModel
import kqiu.android.widget.epoxy.TeamNameModel

/**
 * Pass the names in the order home, then away. The fragment reads them from its arguments and may
 * pass empty strings.
 */
class BbStatController(
        private val homeTeam:String,
        private val awayTeam:String
) : TypedEpoxyController<Statistics>()  {

    /**
     * 构造视图
     */
    override fun buildModels(statistics: Statistics) {

        // 分析赛况部分
        statistics.liveScore?.let { liveScore ->
            // header
            BbStatHeaderModel()
                    .id("match_stat_header")
                    .homeName(homeTeam)
                    .awayName(awayTeam)
                    .addTo(this)

            // stat item
            try {
                // Each comma-separated entry is one period's score, so a string like
                // "20,18,25,22,10" gives five rows, and the fifth is labelled 加时.
                val homes = liveScore.homeScores.split(',')
                val aways = liveScore.awayScores.split(',')
                // The row count follows the home list. If the away list is shorter, aways[idx]
                // throws, and the catch below ends the loop while keeping the rows already added.
                for (idx in 0 until homes.size) {
                    // The id comes from the period index, so each row keeps a distinct id that
                    // stays the same across rebuilds.
                    BbStatRowModel()
                            .id("match_stat_$idx")
                            .homeScore(homes[idx])
                            .awayScore(aways[idx])
                            .period(when (idx) {
                                // Indices 0 to 3 map to the four quarters, and every later index
                                // gets the same 加时 label, so several overtimes look alike and
                                // differ only by id.
                                0 -> "第一节"
                                1 -> "第二节"
                                2 -> "第三节"
                                3 -> "第四节"
                                else -> "加时"
                            })
                            .addTo(this)
                }
            } catch (ignore: Exception) {

            }
        }

        // 客队数据
        if (!statistics.awayPlayer.isNullOrEmpty()) {
            // 空间
            SpaceModel().id("space_away_team").addTo(this)

            // 球队
            TeamNameModel()
                    .id("away_team")
                    .teamName(awayTeam)
                    .textSize(18)
                    .addTo(this)


            // 分割线
            DividerModel().id("divider_away_team").addTo(this)

            // 数据
            BbStatHomeAwayModel()
                    .id("home_away_stat")
                    .players(statistics.awayPlayer)
                    .team(statistics.awayTeam)
                    .addTo(this)
        }


        // 主队数据
        if (!statistics.homePlayer.isNullOrEmpty()) {
            // 空间
            SpaceModel().id("space_home_team").addTo(this)

            // 球队
            TeamNameModel()
                    .id("home_team")
                    .teamName(homeTeam)
                    .textSize(18)
                    .addTo(this)


            // 分割线
            DividerModel().id("divider_home_team").addTo(this)

            // 数据
            BbStatHomeAwayModel()
                    .id("home_player_stat")
                    .players(statistics.homePlayer)
                    .team(statistics.homeTeam)
                    .addTo(this)
        }
    }
}
