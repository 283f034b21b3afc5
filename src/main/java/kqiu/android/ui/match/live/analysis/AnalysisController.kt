/*
 * Builds the match-analysis list from a Prospect and a StatisWrap as up to three sections:
 * standings, head-to-head history and recent form. Each section is a clickable header followed by
 * a body model. The header and body of a section share the same addIf condition, so they appear or
 * disappear together. Header clicks are passed to the optional Listener.
 */
package kqiu.android.ui.match.live.analysis

import com.airbnb.epoxy.Typed2EpoxyController
import kqiu.android.model.match.Prospect
import kqiu.android.model.match.StatisWrap
import kqiu.android.ui.match.models.HistoryModel
import kqiu.android.ui.match.models.RecentModel
import kqiu.android.ui.match.models.ScoreModel
import kqiu.android.ui.match.models.views.HeaderModel

/**
 * The listener may be null; every click handler calls it with a safe call, so clicks then do
 * nothing.
 */
class AnalysisController(val listener: Listener?)
    : Typed2EpoxyController<Prospect, StatisWrap>() {

    override fun buildModels(prospect: Prospect, statisWrap: StatisWrap) {
        HeaderModel()
                .id("title_score")
                .title("积分")
                .titleSize(14)
                .onClick { _ -> listener?.openRanking() }
                .addIf(prospect.homeIntegral != null && prospect.awayIntegral != null, this)

        // Added only when both integrals are non-null, which is the same test as the standings
        // header above.
        ScoreModel()
                .id("kqiu_score")
                .homeIntegral(prospect.homeIntegral)
                .awayIntegral(prospect.awayIntegral)
                .addIf(prospect.homeIntegral != null && prospect.awayIntegral != null, this)

        // The history header and body both depend only on prospect.historyData being non-null.
        HeaderModel()
                .id("title_history")
                .title("历史对阵")
                .titleSize(14)
                .onClick { _ -> listener?.openHistory() }
                .addIf(prospect.historyData != null, this)

        HistoryModel()
                .id("kqiu_history")
                .historyData(prospect.historyData)
                .addIf(prospect.historyData != null, this)


        // The header needs exactly two recent entries and, like its body, statis to be
        // non-null, so it never shows alone.
        HeaderModel()
                .id("title_recent")
                .title("近期战绩")
                .titleSize(14)
                .onClick { _ -> listener?.openRecent() }
                .addIf(statisWrap.recent?.size == 2 && statisWrap.statis != null, this)

        // Each side is the first entry whose tag matches: teamType "home" or "away", and statis
        // type "goals" or "lost". Only the list size and non-null statis are checked, so a tag
        // with no match passes null for that slot.
        RecentModel()
                .id("kqiu_recent")
                .homeRecent(statisWrap.recent?.firstOrNull { it.teamType == "home" })
                .awayRecent(statisWrap.recent?.firstOrNull { it.teamType == "away" })
                .goals(statisWrap.statis?.firstOrNull { it.type == "goals" })
                .lost(statisWrap.statis?.firstOrNull { it.type == "lost" })
                .addIf(statisWrap.recent?.size == 2 && statisWrap.statis != null, this)
    }


    /**
     * Callbacks for the section headers; MatchAnalysisFragment implements them to open the detail
     * screens.
     */
    interface Listener {
        fun openRanking()

        fun openHistory()

        fun openRecent()
    }
}
