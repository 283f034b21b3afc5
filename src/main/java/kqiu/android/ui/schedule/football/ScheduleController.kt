/*
 * Builds one Epoxy model per match, keyed by "schedule_" plus its gameId so Epoxy can diff
 * rebuilds. Each row click forwards that row's Match to the MatchClickListener given at
 * construction.
 */
package kqiu.android.ui.schedule.football

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.match.Match
import kqiu.android.ui.entry.model.LeagueMatchModel_

class ScheduleController(val callback: MatchClickListener) : TypedEpoxyController<List<Match>>() {

    interface MatchClickListener {
        fun onMatchClick(match: Match)
    }

    override fun buildModels(data: List<Match>) {
        data.forEachIndexed { _, match ->
            LeagueMatchModel_().also { model ->
                model.id("schedule_${match.gameId}")
                model.setMatch(match)

                model.onClickListener(
                    View.OnClickListener {
                        callback.onMatchClick(match)
                    }
                )
            }.addTo(this)
        }
    }
}
