/*
 * Turns a list of basketball schedules into Epoxy models. An entry flagged isLoading becomes a
 * loading row keyed by its list index, and any other entry becomes a schedule row keyed by its
 * match id. A tap on a schedule row is logged with SensorsDataAutoTrackHelper and then passed,
 * with its schedule, to the Callback given to the constructor.
 */
package kqiu.android.ui.data.basketball

import com.airbnb.epoxy.TypedEpoxyController
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kqiu.android.model.match.BbSchedule

class BbDataScheduleController(val callback: Callback) :
    TypedEpoxyController<List<BbSchedule>>() {

    interface Callback {
        fun onMatchClicked(schedule: BbSchedule)
    }

    override fun buildModels(data: List<BbSchedule>) {
        data.forEachIndexed { index, schedule ->
            if (schedule.isLoading) {
                LoadingModel_().id("loading_$index").addTo(this)
            } else {
                ScheduleItemModel_()
                    .id("item_${schedule.matchId}")
                    .competitionName(schedule.competitionName)
                    .matchTime(schedule.matchTime)
                    .homeTeamName(schedule.homeTeamName)
                    .homeTeamLogo(schedule.homeTeamLogo)
                    .homeScore(schedule.homeScore)
                    .awayTeamName(schedule.awayTeamName)
                    .awayTeamLogo(schedule.awayTeamLogo)
                    .awayScore(schedule.awayScore)
                    .recommendCounts(schedule.recommendCounts)
                    .statusId(schedule.statusId)
                    .statusName(schedule.statusName)
                    .seconds(schedule.seconds)
                    .isLive(schedule.isTLive == "1")
                    .issueNum(schedule.lottery.firstOrNull()?.issueNumShow)
                    .onItemClickListener { v ->
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        callback.onMatchClicked(schedule)
                    }
                    .addTo(this)
            }
        }
    }
}
