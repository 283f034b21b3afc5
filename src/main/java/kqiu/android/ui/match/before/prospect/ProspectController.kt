/*
 * Turns a ProspectData bundle into an Epoxy list of sections, each made of a title model followed
 * by its content. The sections are live hosts in a horizontal row, bet tips, then index, score,
 * history and recent models. A section is skipped when its data is missing, so a partly filled
 * bundle shows only what it has. Clicks on tips and on some section titles are passed to the
 * optional Listener through null-safe calls.
 */
package kqiu.android.ui.match.before.prospect

import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.bet.BetDetail
import kqiu.android.ui.living.host.HostListModel_
import kqiu.android.ui.living.host.HostModel_
import kqiu.android.ui.match.models.HistoryModel_
import kqiu.android.ui.match.models.IndexModel_
import kqiu.android.ui.match.models.RecentModel_
import kqiu.android.ui.match.models.ScoreModel_
import kqiu.android.ui.match.models.SectionTitleModel_

/**
 * leagueName defaults to empty and is passed unchanged to every host model.
 */
class ProspectController(
    private val leagueName: String = "",
    private val listener: Listener?
) : TypedEpoxyController<ProspectContract.ProspectData>() {

    /**
     * Because the listener is nullable, these clicks do nothing when no listener is given.
     */
    interface Listener {
        fun onBetTipClick(betDetail: BetDetail)
        fun onScoreClick()
        fun onHistoryClick()
        fun onRecentClick()
    }

    /**
     * Models are added in a fixed order, and their ids are constant or index-suffixed strings, so
     * Epoxy can diff each rebuild and keep rows that did not change.
     */
    override fun buildModels(composedData: ProspectContract.ProspectData) {
        composedData.hosts?.let { hosts ->
            if (hosts.isNotEmpty()) {
                SectionTitleModel_().apply {
                    id("title_anchors")
                    title("当前主播")
                }.addTo(this)

                HostListModel_().apply {
                    id("kqiu_hosts")
                    // Each host becomes a child model with an id such as kqiu_hosts_0 or
                    // kqiu_hosts_1, nested inside one list model.
                    hosts(hosts.mapIndexed { index, match ->
                        HostModel_().apply {
                            id("kqiu_hosts_$index")
                            leagueName(leagueName)
                            matchLiveInfo(match)
                        }
                    })
                    horizontal(true)
                }.addTo(this)
            }
        }

        if (composedData.betDetails.isNotEmpty()) {
            SectionTitleModel_().apply {
                id("title_bet_tip")
                title("情报专栏")
            }.addTo(this)

            composedData.betDetails.forEachIndexed { index, betDetail ->
                BetTipModel_().apply {
                    // Ids such as tip0 and tip1 follow list position, so reordering tips moves ids
                    // between rows.
                    id("tip${index}")
                    expertImage(betDetail.expertImage)
                    expertName(betDetail.expertName)
                    partnerName(betDetail.partnerName)
                    title(betDetail.title)
                    purchaseStatus(betDetail.purchaseStatus.toString())
                    price(betDetail.price)
                    // The lambda captures this iteration's betDetail, so each row reports its own
                    // tip.
                    clickListener { _ ->
                        listener?.onBetTipClick(betDetail)
                    }
                }.addTo(this)
            }
        }

        composedData.prospect?.let { prospect ->
            SectionTitleModel_().apply {
                id("title_kqiu_index")
                title("K球指数")
            }.addIf(prospect.index != null, this)

            IndexModel_().apply {
                id("kqiu_index")
                // The fallbacks 0f and "" only satisfy the setters' types, because the model is
                // added only when index is non-null.
                homeIndex(prospect.index?.homeIndex?:0f)
                awayIndex(prospect.index?.awayIndex?:0f)
                homeWin(prospect.index?.homeWin?:"")
                draw(prospect.index?.draw?:"")
                awayWin(prospect.index?.awayWin?:"")
            }.addIf(prospect.index != null, this)

            SectionTitleModel_().apply {
                id("title_score")
                title("积分")
                clickListener { _ ->
                    listener?.onScoreClick()
                }
            }.addIf(prospect.homeIntegral != null && prospect.awayIntegral != null, this)

            ScoreModel_().apply {
                id("kqiu_score")
                homeIntegral(prospect.homeIntegral)
                awayIntegral(prospect.awayIntegral)
            }.addIf(prospect.homeIntegral != null && prospect.awayIntegral != null, this)

            SectionTitleModel_().apply {
                id("title_history")
                title("历史对阵")
                clickListener {
                    listener?.onHistoryClick()
                }
            }.addIf(prospect.historyData != null, this)

            HistoryModel_().apply {
                id("kqiu_history")
                historyData(prospect.historyData)
            }.addIf(prospect.historyData != null, this)
        }

        composedData.statisWrap?.let { wrap ->
            SectionTitleModel_().apply {
                id("title_recent")
                title("近期战绩")
                clickListener { _ ->
                    listener?.onRecentClick()
                }
            }.addIf(wrap.recent != null && wrap.recent.size == 2, this)
            RecentModel_().apply {
                id("kqiu_recent")
                // find returns the first entry with that teamType, so if both entries share a
                // type, the other side gets null.
                homeRecent(wrap.recent?.find { it.teamType == "home" })
                awayRecent(wrap.recent?.find { it.teamType == "away" })
                goalsStatis(wrap.statis?.find { it.type == "goals"})
                lostStatis(wrap.statis?.find { it.type == "lost" })
            }.addIf(wrap.recent != null && wrap.recent.size == 2 && wrap.statis != null, this)
        }
    }
}
