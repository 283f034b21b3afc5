/*
 * Builds the Epoxy list for the statistics screen in a fixed order: data title, statistics block,
 * events title, an event header row bound to the match, the filtered events, then a footer.
 * Typed3EpoxyController rebuilds the whole list through buildModels each time setData is called
 * with the three values.
 */
package kqiu.android.ui.match.live.statistics

import com.airbnb.epoxy.Typed3EpoxyController
import kqiu.android.model.match.Match
import kqiu.android.model.match.MatchEvent
import kqiu.android.model.match.StatisticsInfo
import kqiu.android.ui.match.models.EventCardModel
import kqiu.android.ui.match.models.EventHeaderModel
import kqiu.android.ui.match.models.EventModel
import kqiu.android.ui.match.models.StatisticsModel
import kqiu.android.ui.match.models.views.FooterModel
import kqiu.android.ui.match.models.views.HeaderModel

class StatisticsController: Typed3EpoxyController<StatisticsInfo?, List<MatchEvent>, Match>() {

    /**
     * events is declared nullable here, and the safe calls below skip every event row when it is
     * null.
     */
    override fun buildModels(statistic: StatisticsInfo?, events: List<MatchEvent>?, match: Match) {
        // Title: 比赛数据
        HeaderModel().apply {
            id("title_statistic")
            title("比赛数据")
            textSize(14)
        }.addTo(this)
        // Statistics
        if (statistic != null && (statistic.awayTotal != null || statistic.homeTotal != null))
            add(StatisticsModel(statistic))
        // Title: 比赛事件
        HeaderModel().apply {
            id("title_events")
            title("比赛事件")
            textSize(14)
        }.addTo(this)
        // 事件标题
        EventHeaderModel().apply {
            id("event_header")
            match(match)
        }.addTo(this)
        // 事件
        events?.filterNot { event -> (event.type == 10 && event.leftMain.isEmpty() && event.rightMain.isEmpty()) }
                ?.filter { event -> event.type == 10 || event.type == 1 || event.type == 3 }
                ?.forEachIndexed { i, event ->
                    when (event.type) {
                        // Types 1 and 3 both become card models, and type 3 sets alternate;
                        // neither card is given the event itself.
                        1 -> EventCardModel().apply {
                            id(i)
                        }
                        3 -> EventCardModel().apply {
                            id(i)
                            alternate(true)
                        }
                        else -> EventModel().apply {
                            id(i)
                            event(event)
                        }
                    }.addTo(this)
                }
        // Footer
        FooterModel().apply {
            id("event_footer")
        }.addTo(this)
    }
}
