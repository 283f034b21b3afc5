/*
 * Builds the half-time/full-time win-loss trend table shown in a match's pre-match data.
 * setMatchData stores the current match and the two teams' history lists, then calls refreshStats.
 * refreshStats filters each list, classifies every kept match with calculateResultType, and
 * tallies it into count maps keyed 0 to 8. countHomeHistory fills homeMap and awayMap for the
 * current home team, and countAwayHistory fills homeMap2 and awayMap2 for the current away team;
 * sums, per-map maxima and nine table rows then go to a DataAdapter. The left toggle tabs set
 * filterType and the right tabs pick a 10- or 20-match window, and both rerun refreshStats, which
 * zeroes every map first, so calls can repeat in any order after setMatchData.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchItemDataHistoryTabBinding
import com.ft.garnenia.module_match.databinding.MatchLayoutWinOrLoseBinding
import com.ft.garnenia.module_match.detail.bean.MatchHistoryType
import com.ft.garnenia.module_match.detail.bean.MatchWinOrLossType
import com.ft.garnenia.module_match.detail.football_detail.data.adapter.DataAdapter
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataScoreBean
import com.ft.garnenia.module_match.detail.football_detail.data.bean.TeamWinOrNotDataEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.TeamWinOrNotTitleEntity
import com.therouter.TheRouter

/**
 * 赛前数据 - 胜负走势 view
 * */
class WinOrLoseView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Assigned once in init from the inflated layout, and every other method reads views through
     * it, so none of them may run before init has bound it.
     */
    lateinit var binding: MatchLayoutWinOrLoseBinding

    /**
     * The match being shown: its team IDs decide which side of each history match is counted, and
     * its competitionID drives the same-event filters. While it is null, both count methods add
     * nothing and the table shows only zeros.
     */
    var detailInfo: MatchDetailBean? = null
    /**
     * Past matches of the current home team. refreshStats reads them from the front and counts at
     * most rightCount of the entries that pass the filter.
     */
    var homeList: List<MatchDetailBean>? = null
    /**
     * Past matches of the current away team, windowed and filtered the same way as homeList.
     */
    var awayList: List<MatchDetailBean>? = null

    /**
     * 左侧的 tab
     * */
    var leftTabs =
        arrayListOf(MLang.getString("Same_host"), MLang.getString("Same_event"))

    /**
     * 右侧的 tab
     * */
    var rightTabs =
        arrayListOf(
            MLang.getDynamicString("field", "10", 0),
            MLang.getDynamicString("field", "20", 0)
        )

    /**
     * Changed only by the left tab click handler. NONE, and any value other than ALL,
     * SAME_HOME_AND_AWAY and SAME_COMPETITION, falls to refreshStats' unfiltered branch.
     */
    var filterType = MatchHistoryType.NONE

    /**
     * 记录 tab 数据
     * */
    var list = mutableListOf<HistoryDataView.TabBean>()
    /**
     * Rows for the adapter: one title entity followed by nine data rows, cleared at the start of
     * every refreshStats.
     */
    private var items = mutableListOf<DataItemEntity>()
    /**
     * Counts for the current home team in matches where it was the home side. Keys 0 to 8 follow
     * win_win, win_draw, win_loss, draw_win, draw_draw, draw_loss, loss_win, loss_draw, loss_loss,
     * with the half-time result first and the full-time result second.
     */
    var homeMap = mutableMapOf<Int, Int>()
    /**
     * Same keys, for history matches in which the current home team was the away side.
     */
    var awayMap = mutableMapOf<Int, Int>()
    /**
     * Per-key sum of homeMap and awayMap, rebuilt in refreshStats after counting.
     */
    var homeAllMap = mutableMapOf<Int, Int>()

    /**
     * Counts for the current away team in history matches where it was the home side, filled by
     * countAwayHistory.
     */
    var homeMap2 = mutableMapOf<Int, Int>()
    /**
     * Counts for the current away team in history matches where it was again the away side.
     */
    var awayMap2 = mutableMapOf<Int, Int>()
    /**
     * Per-key sum of homeMap2 and awayMap2.
     */
    var awayAllMap = mutableMapOf<Int, Int>()

    init {
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child and the
        // binding wraps that view.
        binding = MatchLayoutWinOrLoseBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.match_layout_win_or_lose, this, true)
        )

        // initLeftTab appends to list without clearing it, so it relies on being called only this
        // once.
        initLeftTab()

        // Builds the right tabs and selects index 0, so the first refresh uses the 10-match
        // window.
        initRightTab()

        // Puts keys 0 to 8 into every map before any counting. refreshStats depends on these keys
        // existing for its !! reads and on their insertion order for its index-based loops.
        resetMaps()

        binding.run {
            rvWinOrLose.layoutManager = LinearLayoutManager(rvWinOrLose.context)
            // refreshStats casts this adapter back to DataAdapter, so it must stay that type.
            rvWinOrLose.adapter = DataAdapter()

            // Each side's logo and name open the same team page. The handlers read detailInfo at
            // click time, so before setMatchData the page gets a null name and logo and team ID 0.
            ivHomeLogo.onDefaultClick { openHomeTeamPage() }
            tvHomeName.onDefaultClick { openHomeTeamPage() }
            ivAwayLogo.onDefaultClick { openAwayTeamPage() }
            tvAwayName.onDefaultClick { openAwayTeamPage() }
        }

        // Skin colors are read once here; the same method can be called again later to repaint
        // these views.
        applySkinColors()

        binding.tvWinOrLose.text = MLang.getString("Half_Full_win_loss")
    }

    /**
     * KBSkinUtil is queried at call time, so the team names and the container border take whatever
     * skin is active when this runs.
     */
    fun applySkinColors() {
        binding.run {
            tvHomeName.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            tvAwayName.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            cslContainer.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
        }
    }

    /**
     * 计算后续的走势数据（当前比赛的客队） 客队变主队，主队变客队
     * */
    fun countAwayHistory(away: MatchDetailBean) {
        // With no current match nothing is counted. A history match in which the current away team
        // played neither side also adds nothing.
        detailInfo?.let {
            // The current away team was the home side of this history match, so the scores are
            // passed home-first and the result is tallied in homeMap2.
            if (it.awayTeamID == away.homeTeamID) {
                // 表示主变客，客变主
                // 找到主客场信息
                val type = calculateResultType(
                    away.homeHalfScore,
                    away.awayHalfScore,
                    away.homeNormalScore,
                    away.awayNormalScore
                )
                // Each result type goes to a fixed key 0 to 8, the same order refreshStats uses
                // for table rows. For example, half 0-0 and full 2-1 from this team's view give
                // draw_win, so key 3 goes up by one.
                when (type) {
                    // 主胜
                    MatchWinOrLossType.win_win -> {
                        homeMap2[0] = (homeMap2[0] ?: 0) + 1
                    }

                    MatchWinOrLossType.win_draw -> {
                        homeMap2[1] = (homeMap2[1] ?: 0) + 1
                    }

                    MatchWinOrLossType.win_loss -> {
                        homeMap2[2] = (homeMap2[2] ?: 0) + 1
                    }

                    // 平手
                    MatchWinOrLossType.draw_win -> {
                        homeMap2[3] = (homeMap2[3] ?: 0) + 1
                    }

                    MatchWinOrLossType.draw_draw -> {
                        homeMap2[4] = (homeMap2[4] ?: 0) + 1
                    }

                    MatchWinOrLossType.draw_loss -> {
                        homeMap2[5] = (homeMap2[5] ?: 0) + 1
                    }

                    // 输球
                    MatchWinOrLossType.loss_win -> {
                        homeMap2[6] = (homeMap2[6] ?: 0) + 1
                    }

                    MatchWinOrLossType.loss_draw -> {
                        homeMap2[7] = (homeMap2[7] ?: 0) + 1
                    }

                    MatchWinOrLossType.loss_loss -> {
                        homeMap2[8] = (homeMap2[8] ?: 0) + 1
                    }

                    else -> {}
                }
            } else if (it.awayTeamID == away.awayTeamID) {
                // 表示客变客
                // 找到客客相关的数据
                val type = calculateResultType(
                    away.awayHalfScore,
                    away.homeHalfScore,
                    away.awayNormalScore,
                    away.homeNormalScore
                )
                // The current away team was the away side again, so the away scores were passed
                // first to judge from its view. A history score of half 1-0, full 1-2 becomes half
                // 0-1, full 2-1, which is loss_win, so awayMap2[6] goes up by one.
                when (type) {
                    // 主胜
                    MatchWinOrLossType.win_win -> {
                        awayMap2[0] = (awayMap2[0] ?: 0) + 1
                    }

                    MatchWinOrLossType.win_draw -> {
                        awayMap2[1] = (awayMap2[1] ?: 0) + 1
                    }

                    MatchWinOrLossType.win_loss -> {
                        awayMap2[2] = (awayMap2[2] ?: 0) + 1
                    }

                    // 平手
                    MatchWinOrLossType.draw_win -> {
                        awayMap2[3] = (awayMap2[3] ?: 0) + 1
                    }

                    MatchWinOrLossType.draw_draw -> {
                        awayMap2[4] = (awayMap2[4] ?: 0) + 1
                    }

                    MatchWinOrLossType.draw_loss -> {
                        awayMap2[5] = (awayMap2[5] ?: 0) + 1
                    }

                    // 输球
                    MatchWinOrLossType.loss_win -> {
                        awayMap2[6] = (awayMap2[6] ?: 0) + 1
                    }

                    MatchWinOrLossType.loss_draw -> {
                        awayMap2[7] = (awayMap2[7] ?: 0) + 1
                    }

                    MatchWinOrLossType.loss_loss -> {
                        awayMap2[8] = (awayMap2[8] ?: 0) + 1
                    }

                    else -> {}
                }
            }
        }

    }

    /**
     * 统计主队的数据
     * */
    fun countHomeHistory(home: MatchDetailBean) {
        // With no current match nothing is counted. A history match that the current home team
        // played on neither side also adds nothing.
        detailInfo?.let {
            // The current home team played at home, so the scores are read as given and the result
            // is tallied in homeMap.
            if (it.homeTeamID == home.homeTeamID) {
                // 主队主数据
                val type = calculateResultType(
                    home.homeHalfScore,
                    home.awayHalfScore,
                    home.homeNormalScore,
                    home.awayNormalScore
                )
                // For example, half 1-0 and full 1-1 give win_draw, so homeMap[1] goes up by one.
                when (type) {
                    // 主胜
                    MatchWinOrLossType.win_win -> {
                        homeMap[0] = (homeMap[0] ?: 0) + 1
                    }

                    MatchWinOrLossType.win_draw -> {
                        homeMap[1] = (homeMap[1] ?: 0) + 1
                    }

                    MatchWinOrLossType.win_loss -> {
                        homeMap[2] = (homeMap[2] ?: 0) + 1
                    }

                    // 平手
                    MatchWinOrLossType.draw_win -> {
                        homeMap[3] = (homeMap[3] ?: 0) + 1
                    }

                    MatchWinOrLossType.draw_draw -> {
                        homeMap[4] = (homeMap[4] ?: 0) + 1
                    }

                    MatchWinOrLossType.draw_loss -> {
                        homeMap[5] = (homeMap[5] ?: 0) + 1
                    }

                    // 输球
                    MatchWinOrLossType.loss_win -> {
                        homeMap[6] = (homeMap[6] ?: 0) + 1
                    }

                    MatchWinOrLossType.loss_draw -> {
                        homeMap[7] = (homeMap[7] ?: 0) + 1
                    }

                    MatchWinOrLossType.loss_loss -> {
                        homeMap[8] = (homeMap[8] ?: 0) + 1
                    }

                    else -> {}
                }
            } else if (it.homeTeamID == home.awayTeamID) {
                // 主队客数据
                val type = calculateResultType(
                    home.awayHalfScore,
                    home.homeHalfScore,
                    home.awayNormalScore,
                    home.homeNormalScore
                )
                // The current home team was the away side here, so the scores were passed
                // away-first to judge from its view, and the tally goes to awayMap.
                when (type) {
                    // 主胜
                    MatchWinOrLossType.win_win -> {
                        awayMap[0] = (awayMap[0] ?: 0) + 1
                    }

                    MatchWinOrLossType.win_draw -> {
                        awayMap[1] = (awayMap[1] ?: 0) + 1
                    }

                    MatchWinOrLossType.win_loss -> {
                        awayMap[2] = (awayMap[2] ?: 0) + 1
                    }

                    // 平手
                    MatchWinOrLossType.draw_win -> {
                        awayMap[3] = (awayMap[3] ?: 0) + 1
                    }

                    MatchWinOrLossType.draw_draw -> {
                        awayMap[4] = (awayMap[4] ?: 0) + 1
                    }

                    MatchWinOrLossType.draw_loss -> {
                        awayMap[5] = (awayMap[5] ?: 0) + 1
                    }

                    // 输球
                    MatchWinOrLossType.loss_win -> {
                        awayMap[6] = (awayMap[6] ?: 0) + 1
                    }

                    MatchWinOrLossType.loss_draw -> {
                        awayMap[7] = (awayMap[7] ?: 0) + 1
                    }

                    MatchWinOrLossType.loss_loss -> {
                        awayMap[8] = (awayMap[8] ?: 0) + 1
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Recomputes the whole table from detailInfo, homeList, awayList, filterType and the right
     * tab. Every call starts from zeroed maps and an empty items list, so repeated calls never
     * accumulate counts.
     */
    fun refreshStats() {
        items.clear()
        resetMaps()
        val awayHistoryList = arrayListOf<MatchDetailBean>()
        val homeHistoryList = arrayListOf<MatchDetailBean>()
        // The first right tab (index 0) selects a window of 10 matches; any other index selects
        // 20.
        val isRight10 = binding.rightTab.currentItemIndex == 0
        val rightCount = if (isRight10) {
            10
        } else {
            20
        }

        // Each filtered branch walks a list from the front and stops once rightCount matches have
        // passed, so the window counts kept matches rather than list entries.
        when (filterType) {
            // Both left tabs are on. A home-list match is kept only if the current home team was
            // its home side and it is in the current competition; an away-list match needs the
            // current away team as its away side and the same competition.
            MatchHistoryType.ALL -> {
                // 同主客且同赛事
                homeList?.let {
                    for (home in it) {
                        if (detailInfo?.homeTeamID == home.homeTeamID) {
                            if (detailInfo?.competitionID == home.competitionID) {
                                homeHistoryList.add(home)
                                if (homeHistoryList.size == rightCount) {
                                    break
                                }
                            }
                        }
                    }
                }

                awayList?.let {
                    for (away in it) {
                        if (detailInfo?.awayTeamID == away.awayTeamID) {
                            if (detailInfo?.competitionID == away.competitionID) {
                                awayHistoryList.add(away)
                                if (awayHistoryList.size == rightCount) {
                                    break
                                }
                            }
                        }
                    }
                }

                // Every kept home-list match had the current home team at home, and every kept
                // away-list match had the current away team away, so under this filter only
                // homeMap and awayMap2 grow.
                homeHistoryList.forEach {
                    countHomeHistory(it)
                }
                awayHistoryList.forEach {
                    countAwayHistory(it)
                }
            }

            // Only the venue has to match, as in ALL but without the competition check, so again
            // only homeMap and awayMap2 grow.
            MatchHistoryType.SAME_HOME_AND_AWAY -> {
                // 同主客场
                homeList?.let {
                    for (home in it) {
                        if (detailInfo?.homeTeamID == home.homeTeamID) {
                            homeHistoryList.add(home)
                            if (homeHistoryList.size == rightCount) {
                                break
                            }
                        }
                    }
                }
                awayList?.let {
                    for (away in it) {
                        if (detailInfo?.awayTeamID == away.awayTeamID) {
                            awayHistoryList.add(away)
                            if (awayHistoryList.size == rightCount) {
                                break
                            }
                        }
                    }
                }
                homeHistoryList.forEach {
                    countHomeHistory(it)
                }
                awayHistoryList.forEach {
                    countAwayHistory(it)
                }
            }

            // Only the competition has to match. Either team may have played on either side, so
            // all four count maps can fill.
            MatchHistoryType.SAME_COMPETITION -> {
                // 同赛事
                homeList?.let {
                    for (home in it) {
                        if (detailInfo?.competitionID == home.competitionID) {
                            homeHistoryList.add(home)
                            if (homeHistoryList.size == rightCount) {
                                break
                            }
                        }
                    }
                }

                awayList?.let {
                    for (away in it) {
                        if (detailInfo?.competitionID == away.competitionID) {
                            awayHistoryList.add(away)
                            if (awayHistoryList.size == rightCount) {
                                break
                            }
                        }
                    }
                }

                homeHistoryList.forEach {
                    countHomeHistory(it)
                }
                awayHistoryList.forEach {
                    countAwayHistory(it)
                }
            }

            else -> {
                // 默认情况
                if ((homeList?.size ?: 0) < rightCount) {
                    // A list shorter than the window is taken whole, and a null list adds nothing.
                    homeList?.let { homeHistoryList.addAll(it) }
                } else {
                    // This branch is reached only when the size is at least rightCount, so subList
                    // stays within bounds. For example, 14 entries with the 10 window give entries
                    // 0 to 9.
                    homeList?.let { homeHistoryList.addAll(it.subList(0, rightCount)) }
                }

                if ((awayList?.size ?: 0) < rightCount) {
                    awayList?.let { awayHistoryList.addAll(it) }
                } else {
                    awayList?.let { awayHistoryList.addAll(it.subList(0, rightCount)) }
                }
                homeHistoryList.forEach {
                    countHomeHistory(it)
                }
                awayHistoryList.forEach {
                    countAwayHistory(it)
                }
            }
        }
        // mutableMapOf keeps insertion order, and resetMaps inserted keys 0 to 8 in order, so here
        // index equals key. The !! holds because resetMaps put every key.
        homeMap.values.forEachIndexed { index, i ->
            homeAllMap[index] = i + awayMap[index]!!
        }
        // Same per-key sum for the current away team's two venue maps.
        homeMap2.values.forEachIndexed { index, i ->
            awayAllMap[index] = i + awayMap2[index]!!
        }

        // 找到每个值, 并求每个值的总和
        val homeMsg = arrayListOf<Int>()
        val awayMsg = arrayListOf<Int>()
        val homeAllMsg = arrayListOf<Int>()
        val homeMsg2 = arrayListOf<Int>()
        val awayMsg2 = arrayListOf<Int>()
        val awayAllMsg = arrayListOf<Int>()
        var homeSum = 0
        // An index is marked when its count equals the map's largest value and is nonzero. Ties
        // mark every tied index, and an all-zero map marks none. For example, counts
        // 2,0,2,1,0,0,0,0,0 give homeMsg [0, 2] and homeSum 5.
        homeMap.values.forEachIndexed { index, i ->
            homeSum += i
            if (homeMap.values.max() == i && i != 0) {
                homeMsg.add(index)
            }
        }
        var awaySum = 0
        // Same marking for awayMap, with awaySum as its total.
        awayMap.values.forEachIndexed { index, i ->
            awaySum += i
            if (awayMap.values.max() == i && i != 0) {
                awayMsg.add(index)
            }
        }
        // The combined map is only marked, not summed; its total is homeSum plus awaySum.
        homeAllMap.values.forEachIndexed { index, i ->
            if (homeAllMap.values.max() == i && i != 0) {
                homeAllMsg.add(index)
            }
        }

        // The same three passes, run over the current away team's maps.
        var homeSum2 = 0
        homeMap2.values.forEachIndexed { index, i ->
            homeSum2 += i
            if (homeMap2.values.max() == i && i != 0) {
                homeMsg2.add(index)
            }
        }
        var awaySum2 = 0
        awayMap2.values.forEachIndexed { index, i ->
            awaySum2 += i
            if (awayMap2.values.max() == i && i != 0) {
                awayMsg2.add(index)
            }
        }
        awayAllMap.values.forEachIndexed { index, i ->
            if (awayAllMap.values.max() == i && i != 0) {
                awayAllMsg.add(index)
            }
        }

        // The cast matches the DataAdapter installed in init.
        val adapter = binding.rvWinOrLose.adapter as DataAdapter
        // 添加标题
        items.add(
            TeamWinOrNotTitleEntity(
                homeSum, awaySum, homeSum + awaySum,
                homeSum2, awaySum2, homeSum2 + awaySum2
            )
        )
        // 遍历添加数据
        for (i in 0 until 9) {
            // Nine rows, one per key, labelled in the same order the count methods use, so row i
            // shows key i of every map. Each DataScoreBean pairs a count with whether that index
            // was marked as its map's maximum.
            items.add(
                TeamWinOrNotDataEntity(
                    when (i) {
                        0 -> {
                            MatchWinOrLossType.win_win.getLangTranslation()
                        }

                        1 -> {
                            MatchWinOrLossType.win_draw.getLangTranslation()
                        }

                        2 -> {
                            MatchWinOrLossType.win_loss.getLangTranslation()
                        }

                        3 -> {
                            MatchWinOrLossType.draw_win.getLangTranslation()
                        }

                        4 -> {
                            MatchWinOrLossType.draw_draw.getLangTranslation()
                        }

                        5 -> {
                            MatchWinOrLossType.draw_loss.getLangTranslation()
                        }

                        6 -> {
                            MatchWinOrLossType.loss_win.getLangTranslation()
                        }

                        7 -> {
                            MatchWinOrLossType.loss_draw.getLangTranslation()
                        }

                        else -> {
                            // Index 8, the last row, is loss_loss.
                            MatchWinOrLossType.loss_loss.getLangTranslation()
                        }
                    },
                    DataScoreBean(homeMap[i], containsIndex(homeMsg, i)),
                    DataScoreBean(awayMap[i], containsIndex(awayMsg, i)),
                    DataScoreBean(homeMap[i]?.plus(awayMap[i]!!), containsIndex(homeAllMsg, i)),
                    DataScoreBean(homeMap2[i], containsIndex(homeMsg2, i)),
                    DataScoreBean(awayMap2[i], containsIndex(awayMsg2, i)),
                    DataScoreBean(homeMap2[i]?.plus(awayMap2[i]!!), containsIndex(awayAllMsg, i))
                )
            )
        }
        // Hands the rebuilt items to the adapter so the table is redrawn.
        adapter.setList(items)
    }

    /**
     * 判断胜平负
     * */
    fun calculateResultType(
        homeHalfScore: Int,
        awayHalfScore: Int,
        homeNormalScore: Int,
        awayNormalScore: Int
    ): MatchWinOrLossType {
        // Judges from the first team's view: the first pair is half-time and the second is
        // full-time, each graded win, draw or loss, giving one of nine types. Callers swap the
        // argument pairs to judge from the away side.
        if (homeHalfScore > awayHalfScore && homeNormalScore > awayNormalScore) {
            // 赢赢
            return MatchWinOrLossType.win_win
        } else if (homeHalfScore > awayHalfScore && homeNormalScore == awayNormalScore) {
            // 赢平
            return MatchWinOrLossType.win_draw
        } else if (homeHalfScore > awayHalfScore && homeNormalScore < awayNormalScore) {
            // 赢输
            return MatchWinOrLossType.win_loss
        } else if (homeHalfScore == awayHalfScore && homeNormalScore > awayNormalScore) {
            // 平赢
            return MatchWinOrLossType.draw_win
        } else if (homeHalfScore == awayHalfScore && homeNormalScore == awayNormalScore) {
            // 平平
            return MatchWinOrLossType.draw_draw
        } else if (homeHalfScore == awayHalfScore && homeNormalScore < awayNormalScore) {
            // 平负
            return MatchWinOrLossType.draw_loss
        } else if (homeHalfScore < awayHalfScore && homeNormalScore > awayNormalScore) {
            // 负赢
            return MatchWinOrLossType.loss_win
        } else if (homeHalfScore < awayHalfScore && homeNormalScore == awayNormalScore) {
            // 负平
            return MatchWinOrLossType.loss_draw
        } else if (homeHalfScore < awayHalfScore && homeNormalScore < awayNormalScore) {
            // 负负
            return MatchWinOrLossType.loss_loss
        }
        // The nine branches cover every ordering of the two Int pairs, so no input reaches this
        // return.
        return MatchWinOrLossType.loss_loss
    }

    /**
     * 左侧Tab的标题
     */
    fun initLeftTab() {
        // Both tabs start unselected, which matches the initial filterType NONE.
        leftTabs.forEach {
            list.add(HistoryDataView.TabBean(it, false))
        }
        // The left tabs form a horizontal row of toggles.
        binding.rvLeft.layoutManager =
            LinearLayoutManager(binding.rvLeft.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvLeft.adapter =
            object : BaseQuickAdapter<HistoryDataView.TabBean, BaseViewHolder>(
                R.layout.match_item_data_history_title_tab, list
            ) {
                // Colors are derived from isSelect on every bind, so notifyDataSetChanged is what
                // repaints a tab after it is toggled.
                override fun convert(holder: BaseViewHolder, item: HistoryDataView.TabBean) {
                    holder.getView<ShapeTextView>(R.id.tvTab).run {
                        text = item.tab
                        setTextColor(
                            KBSkinUtil.getColorValue(
                                if (item.isSelect) {
                                    KBColor.primary
                                } else {
                                    KBColor.content
                                }
                            )
                        )

                        // Border and fill: selected tabs use primary tones, and unselected tabs
                        // use the card background for both.
                        applyColors(
                            KBSkinUtil.getColorValue(
                                if (item.isSelect) {
                                    KBColor.primary
                                } else {
                                    KBColor.cardBg
                                }
                            ),
                            if (item.isSelect) {
                                KBSkinUtil.getColorValue(KBColor.primary, 0.1f)
                            } else {
                                KBSkinUtil.getColorValue(KBColor.cardBg)
                            }
                        )
                        // The tabs toggle independently, not as a radio group, so the filter is
                        // derived from both flags after each tap: list[0] alone gives
                        // SAME_HOME_AND_AWAY, list[1] alone SAME_COMPETITION, both give ALL and
                        // neither gives NONE. The index reads rely on leftTabs holding exactly
                        // these two entries in this order.
                        onDefaultClick {
                            if (item.isSelect) {
                                item.isSelect = false
                                notifyDataSetChanged()
                            } else {
                                item.isSelect = true
                                notifyDataSetChanged()
                            }
                            // 重新设置筛选条件
                            if (list[0].isSelect && list[1].isSelect) {
                                // 全部
                                filterType = MatchHistoryType.ALL
                            } else if (list[0].isSelect) {
                                // 相同主客
                                filterType = MatchHistoryType.SAME_HOME_AND_AWAY
                            } else if (list[1].isSelect) {
                                // 相同赛事
                                filterType = MatchHistoryType.SAME_COMPETITION
                            } else {
                                // 无
                                filterType = MatchHistoryType.NONE
                            }
                            // 重新展示
                            refreshStats()
                        }
                    }

                }
            }
    }

    /**
     * 重置统计map
     * */
    fun resetMaps() {
        // Keys 0 to 8 match the nine result types. Rewriting existing keys keeps their original
        // insertion order, which the index-based loops in refreshStats depend on.
        for (i in 0..8) {
            homeMap[i] = 0
            awayMap[i] = 0

            homeMap2[i] = 0
            awayMap2[i] = 0

            homeAllMap[i] = 0
            awayAllMap[i] = 0
        }
    }

    /**
     * 右侧Tab的标题
     */
    fun initRightTab() {
        // Old tab views are removed first, so a rebuild does not stack duplicate tabs.
        binding.rightTab.removeAllViews()
        for (title in rightTabs) {
            // leftTab is passed only as the parent for layout params, with attachToRoot false; the
            // view is added to rightTab below.
            val itemTabView = LayoutInflater.from(context)
                .inflate(R.layout.match_item_data_history_tab, binding.leftTab, false)
            val itemTabViewBinding = MatchItemDataHistoryTabBinding.bind(
                itemTabView
            )
            itemTabViewBinding.run {
                // isSelected is read on a freshly inflated view, so the text color comes from the
                // layout's initial state.
                val color = if (this@run.tvTab.isSelected) {
                    KBColor.background
                } else {
                    KBColor.tip
                }
                this@run.tvTab.setTextColor(KBSkinUtil.getColorValue(color))

                this.tvTab.text = title
            }

            // 在这里将实例化的tabView设置到TabLayout中, 这样TabLayout会自己帮我们管理tab的位置
            binding.rightTab.addView(itemTabView)
        }
        // Index 0 is the 10-match window that refreshStats reads through currentItemIndex.
        binding.rightTab.setCurrentItem(0)

        // Border styling is skipped when tabBorder is null.
        val bottomDrawable = binding.rightTab.tabBorder
        bottomDrawable?.run {
            this.gradientSolidColor = KBSkinUtil.getColorValue(KBColor.primary, 0.1f)
            this.gradientStrokeColor = KBSkinUtil.getColorValue(KBColor.primary)
            this.borderItemBackgroundSolidColor = KBSkinUtil.getColorValue(KBColor.primary)
            this.updateOriginDrawable()
        }

        binding.rightTab.configTabLayoutConfig {
            // selectorConfig的配置项
            this.tabDeselectColor = KBSkinUtil.getColorValue(KBColor.subtitle)
            this.tabSelectColor = KBSkinUtil.getColorValue(KBColor.background)
            // 点击的回调
            this.onSelectIndexChange = { _, selectIndexList, fromClick, fromUser ->
                if (!fromClick) {
                    // For a change not flagged fromClick, the last selected index becomes the
                    // current item and the table is recomputed with the matching window. A change
                    // flagged fromClick does not refresh here.
                    binding.rightTab.setCurrentItem(selectIndexList.last())
                    refreshStats()
                }
            }

            // On each item selection the selector's style is updated, and the callback returns
            // false for every item.
            this.onSelectItemView = { itemView, itemPosition, fromClick, fromUser ->
                binding.rightTab.dslSelector.updateStyle()
                // 不需要切换了
                false
            }
        }

        // Divider color is set only when the tab layout has a divider.
        val divider = binding.rightTab.tabDivider
        divider?.run {
            this.gradientSolidColor = KBSkinUtil.getColorValue(KBColor.border)
        }
    }

    /**
     * 是不是包括index
     * */
    fun containsIndex(indexArray: ArrayList<Int>, i: Int): Boolean {
        // Takes the index lists built in refreshStats and reports whether row i holds that
        // column's maximum.
        return indexArray.contains(i)
    }

    fun setMatchData(
        detainInfo: MatchDetailBean?,
        homeList: List<MatchDetailBean>?,
        awayList: List<MatchDetailBean>?
    ) {
        // The header is filled from detainInfo first. The three fields are stored before
        // refreshStats because it reads all of them; calling it earlier would count the previous
        // data.
        binding.ivHomeLogo.loadTeamLogo(detainInfo?.homeTeamLogo)
        binding.ivAwayLogo.loadTeamLogo(detainInfo?.awayTeamLogo)
        binding.tvHomeName.text = detainInfo?.homeTeamName
        binding.tvAwayName.text = detainInfo?.awayTeamName
        this.detailInfo = detainInfo
        this.homeList = homeList
        this.awayList = awayList
        refreshStats()
    }

    /**
     * 打开客队信息
     */
    fun openAwayTeamPage() {
        // The team ID falls back to 0 when no match is set, while the name and logo are passed as
        // null.
        TheRouter.build("native/team/teamHomePage")
            .withString("teamNameStr", detailInfo?.awayTeamName)
            .withString("teamLogoStr", detailInfo?.awayTeamLogo)
            .withLong("teamId", detailInfo?.awayTeamID ?: 0)
            .navigation()
    }

    /**
     * 打开主队信息
     */
    fun openHomeTeamPage() {
        // Same route and keys as openAwayTeamPage, using the home side's fields.
        TheRouter.build("native/team/teamHomePage")
            .withString("teamNameStr", detailInfo?.homeTeamName)
            .withString("teamLogoStr", detailInfo?.homeTeamLogo)
            .withLong("teamId", detailInfo?.homeTeamID ?: 0)
            .navigation()
    }
}
