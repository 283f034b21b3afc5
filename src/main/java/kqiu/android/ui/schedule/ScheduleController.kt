/*
 * Builds one Epoxy ScheduleItemModel per match, keyed by the match's gameId. Each tap is recorded
 * with the Sensors analytics helper and then passed to the MatchClickCallback.
 */
package kqiu.android.ui.schedule

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kqiu.android.model.match.Match
import kqiu.android.ui.entry.model.ScheduleItemModel

class ScheduleController(private val callback: MatchClickCallback) : TypedEpoxyController<List<Match>>() {

    override fun buildModels(data: List<Match>) {
        data.forEachIndexed { _, match ->
            ScheduleItemModel().apply {
                // Each match needs its own gameId to get its own model id. Unlike list-position
                // ids, this keeps an id tied to the same match across updates.
                id("schedule_${match.gameId}")
                this.match(match)
                clickListener(View.OnClickListener {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    callback.onMatchClick(match)
                })
            }.addTo(this)
        }
    }

    interface MatchClickCallback {
        fun onMatchClick(match: Match)
    }
}
