/*
 * A statistics panel for a basketball match detail page that filters a team's past matches, lists
 * them and shows summary rates for them. updateHeader stores the viewed match, the candidate
 * matches and which team to focus on, then calls refreshMatchList. refreshMatchList filters the
 * candidates by the toggle tabs on the left and caps the result at the 10 or 20 chosen on the
 * right tabs. It then fills the match list and computes win, handicap, big/small and odd/even
 * rates. Tapping either tab group calls refreshMatchList again with the stored data.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.data.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchItemDataHistoryTabBinding
import com.ft.garnenia.module_match.databinding.MatchLayoutBHistoryDataBinding
import com.ft.garnenia.module_match.detail.basketball_detail.data.adapter.BDataAdapter
import com.ft.garnenia.module_match.detail.basketball_detail.data.bean.BHistoryDataEntity
import com.ft.garnenia.module_match.detail.basketball_detail.data.bean.BHistoryTitleEntity
import com.ft.garnenia.module_match.detail.bean.MatchHistoryType
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import com.therouter.TheRouter
import java.text.DecimalFormat

class BHistoryDataView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Bound in init before any other setup, because every init helper and refresh reads views
     * through it.
     */
    lateinit var binding: MatchLayoutBHistoryDataBinding

    /**
     * Resolved lazily through TheRouter on first use, which is the first bind of a left tab row;
     * it throws if no ILangProvider is registered.
     */
    val iLangProvider: ILangProvider by lazy { TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口") }
    // 左侧筛选 Tab
    var leftTabs = arrayListOf(
        MLang.getString("Same_host").toString(),
        MLang.getString("Same_event").toString(),
    )

    // DslTabLayout 右侧 Tab
    var rightTabs = arrayListOf(
        MLang.getDynamicString("field", "10"),
        MLang.getDynamicString("field", "20"),
    )

    /**
     * Set only by the left tab click handler from the two tabs' selection state, and read by
     * refreshMatchList to pick the filter branch.
     */
    var filterType = MatchHistoryType.NONE

    /**
     * Mutable row model for a left tab; the click handler flips isSelect in place and redraws, so
     * the selection lives in these objects.
     */
    data class TabBean(
        var tab: String,
        var isSelect: Boolean,
    )

    /**
     * Passed by reference to the left tab adapter, so removing an entry here in updateHeader
     * changes what the adapter shows once it is notified.
     */
    var list = mutableListOf<TabBean>()

    /**
     * initMatchRecycler must run before any refreshMatchList, since the refresh casts rvMatch's
     * adapter to BDataAdapter.
     */
    init {
        binding = MatchLayoutBHistoryDataBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.match_layout_b_history_data, this, true)
        )
        initLeftTabs()
        initRightTabs()
        initMatchRecycler()
        applySkin()
    }

    /**
     * Shows the llContainer2 block only when the language provider reports Chinese, sets the
     * localized labels and applies skin colors; data values keep the danger color and descriptions
     * use subtitle.
     */
    fun applySkin() {
        if(TheRouter.get(ILangProvider::class.java)?.isChinese() == true) {
            binding.llContainer2.setVisible()
        } else {
            binding.llContainer2.setGone()
        }
        binding.tvHistory.text = MLang.getString("Historical_confrontation")
        binding.tvRecently.text = MLang.getString("close1")
        binding.tvWinPercent.text = MLang.getString("Win_rate")
        binding.tvProfitPercent.text = MLang.getString("Win_Rate1")
        binding.tvBigPercent.text = MLang.getString("Large_rate")
        binding.tvSinglePercent.text = MLang.getString("Single_Rate")

        binding.tvHistory.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.llSession.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
        binding.tvRecently.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.tvRecently.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvNumber.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        binding.tvSinglePercent.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvSinglePercentData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        binding.tvSinglePercentDesc.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvWinPercent.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvWinPercentData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        binding.tvWinPercentDesc.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvProfitPercent.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvProfitPercentData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        binding.tvProfitPercentDesc.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvBigPercent.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvBigPercentData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        binding.tvBigPercentDesc.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.cslContainer.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
    }

    /**
     * Raw candidate matches from the last updateHeader call; null or empty yields an empty table.
     */
    var mData : List<MatchDetailBean>? = null
    /**
     * The match being viewed; its team and competition IDs are what every filter branch compares
     * against.
     */
    var detailInfo: MatchDetailBean? = null
    fun refreshMatchList() {

        // Both output lists are cleared first so repeated refreshes from tab clicks never
        // accumulate rows.
        displayList.clear()
        filterList.clear()

        // This local list shadows the field: it collects every filter match, and the field later
        // receives only the capped part.
        var filterList = arrayListOf<MatchDetailBean>()
        // Right tab index 0 means the last 10 matches, any other index means 20, matching the
        // order of rightTabs.
        val num = if(binding.rightTab.currentItemIndex == 0) 10 else 20
        when(filterType ) {
            // 数据：均没有选择
            MatchHistoryType.NONE -> {
                // With no filter every candidate passes unchanged.
                mData?.takeIf { !it.isNullOrEmpty() }?.let {
                    filterList.addAll(it)
                }
            }
            // 数据：同主客且同赛事
            MatchHistoryType.ALL -> {
                // Both tabs selected: in the head-to-head section a row needs the same home team,
                // away team and competition as the viewed match; in a team section it needs the
                // focus team on the same side plus the same competition.
                mData?.forEach {
                    if(sectionTitle == MLang.getString("Historical_confrontation").toString()) {
                        if(detailInfo?.homeTeamID == it.homeTeamID &&
                            detailInfo?.awayTeamID == it.awayTeamID &&
                            detailInfo?.competitionID == it.competitionID
                        ) {
                            filterList.add(it)
                        }
                    } else {
                        if(isMain) {
                            if(detailInfo?.homeTeamID == it.homeTeamID &&
                                detailInfo?.competitionID == it.competitionID
                            ) {
                                filterList.add(it)
                            }
                        } else {
                            if(detailInfo?.awayTeamID == it.awayTeamID &&
                                detailInfo?.competitionID == it.competitionID
                            ) {
                                filterList.add(it)
                            }
                        }
                    }
                }
            }
            // 数据：过滤“主或客”相同
            MatchHistoryType.SAME_HOME_AND_AWAY -> {
                // First tab only: head-to-head rows need the same home and away teams, while a
                // team section keeps rows where the focus team played on the same side (home when
                // isMain, otherwise away).
                mData?.forEach {
                    if(sectionTitle == MLang.getString("Historical_confrontation").toString()) {
                        if(detailInfo?.homeTeamID == it.homeTeamID &&
                            detailInfo?.awayTeamID == it.awayTeamID
                        ) {
                            filterList.add(it)
                        }
                    } else {
                        if(isMain) {
                            if(detailInfo?.homeTeamID == it.homeTeamID
                            ) {
                                filterList.add(it)
                            }
                        } else {
                            if(detailInfo?.awayTeamID == it.awayTeamID
                            ) {
                                filterList.add(it)
                            }
                        }
                    }

                }
            }
           // 数据：过赛事相同
            MatchHistoryType.SAME_COMPETITION -> {
                // Second tab only: rows are kept by competition alone, whichever section title is
                // set.
                mData?.forEach {
                        if(detailInfo?.competitionID == it.competitionID
                        ) {
                            filterList.add(it)
                        }
                    }
            }
        }

        // Keeps the first num matches in their incoming order, e.g. 25 filtered with the 20 tab
        // selected gives the first 20, while 8 filtered gives all 8.
        if (filterList.size < num) {
            this.filterList.addAll(filterList)
        } else {
            filterList.subList(0, num)?.takeIf { !it.isNullOrEmpty() }?.let {
                this.filterList.addAll(it)
            }
        }
        // Hides the whole table and rate block when nothing passed, and the title row below is
        // added only when there are rows, so an empty result gives an empty list.
        binding.cslContainer.setVisibleIf(this.filterList.isNotEmpty())
        var adapter = (binding.rvMatch.adapter as BDataAdapter)
        if (this.filterList.isNotEmpty()) {
            displayList.add(BHistoryTitleEntity())
        }
        this.filterList?.forEach {
            // Each match is paired with the focus team's ID homeId when wrapped for the adapter.
            displayList.add(BHistoryDataEntity(homeId, it))
        }
        adapter.setList(displayList)
        binding.tvNumber.text = MLang.getDynamicString("field", this.filterList.size.toString())
        var winNum = 0L
        var drawNum = 0L
        var failNum = 0L
        var winHandicapNum = 0L
        var drawHandicapNum = 0L
        var failHandicapNum = 0L
        var bigScoreNum = 0L
        var drawScoreNum = 0L
        var smallScoreNum = 0L


        var singleCount = 0L
        var doubleCount = 0L
        // Every counter is derived from the capped list, so the rates always describe the same
        // rows that are displayed.
        this.filterList.forEach {
            var homeScore = sumScore(it.homeScores)
            var awayScore = sumScore(it.awayScores)
            // An even combined score counts as double, odd as single, e.g. 103 + 95 = 198 is
            // double.
            var isS = (homeScore + awayScore) % 2 == 0
            singleCount += if(isS) 0 else 1
            doubleCount += if(isS) 1 else 0
            // Results are taken from the focus team's side: if it was the home team, a higher home
            // score is a win; otherwise it is treated as the away team, so home 100 vs away 95
            // counts as a loss.
            if(homeId== it.homeTeamID) {
                winNum += if(homeScore - awayScore > 0) 1 else 0
                drawNum += if(homeScore - awayScore == 0) 1 else 0
                failNum += if(homeScore - awayScore < 0) 1 else 0
            } else {
                winNum += if(homeScore - awayScore < 0) 1 else 0
                drawNum += if(homeScore - awayScore == 0) 1 else 0
                failNum += if(homeScore - awayScore > 0) 1 else 0
            }
            // 每项结果单独计数
            winHandicapNum += if (it.handicap.contains(MLang.getString("win").toString())) 1 else 0
            // Handicap and big/small outcomes are matched as localized substrings, so a row can
            // add to several counters or none, and their totals can differ from the row count.
            drawHandicapNum += if (it.handicap.contains(MLang.getString("Walk").toString())) 1 else 0
            failHandicapNum += if (it.handicap.contains(MLang.getString("lose").toString())) 1 else 0

            bigScoreNum += if (it.fraction.contains(MLang.getString("big").toString())) 1 else 0
            drawScoreNum += if (it.fraction.contains(MLang.getString("Walk").toString())) 1 else 0
            smallScoreNum += if (it.fraction.contains(MLang.getString("Small").toString())) 1 else 0

        }
        // Each total guards its division so an empty group shows "0%" instead of dividing by zero.
        val winTotal = winNum + drawNum + failNum
        binding.tvWinPercentData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        // df has no decimal places, so 2 wins, 0 draws and 1 loss gives 66.67 and shows "67%";
        // draws are in the denominator.
        binding.tvWinPercentData.text = if (winTotal.toInt() == 0) "0%" else "${df.format(winNum * 1.0f / winTotal.toFloat() * 100)}%"
        binding.tvWinPercentDesc.text = MLang.getFormattedString("win_draw_lose",
            "$winNum", "$drawNum", "$failNum"
        )
        val handicapTotal = winHandicapNum + drawHandicapNum + failHandicapNum
        binding.tvProfitPercentData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        binding.tvProfitPercentData.text = if (handicapTotal.toInt() == 0) "0%" else "${df.format(winHandicapNum * 1.0f / handicapTotal.toFloat() * 100)}%"
        binding.tvProfitPercentDesc.text = MLang.getFormattedString("win_go_lose",
            "$winHandicapNum", "$drawHandicapNum", "$failHandicapNum"
        )
        val scoreTotal = bigScoreNum + drawScoreNum + smallScoreNum
        binding.tvBigPercentData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        binding.tvBigPercentData.text = if (scoreTotal.toInt() == 0) "0%" else "${df.format(bigScoreNum * 1.0f / scoreTotal.toFloat() * 100)}%"
        binding.tvBigPercentDesc.text = MLang.getFormattedString("big_walk_small",
            "$bigScoreNum", "$drawScoreNum", "$smallScoreNum"
        )
        // Every row is either single or double, so this total equals the number of displayed rows.
        val sdTotal = singleCount + doubleCount
        binding.tvSinglePercentData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        binding.tvSinglePercentData.text = if (sdTotal.toInt() == 0) "0%" else "${df.format(singleCount * 1.0f / sdTotal.toFloat() * 100)}%"
        binding.tvSinglePercentDesc.text  = MLang.getFormattedString("single_double",
            "$singleCount", "$doubleCount"
        )
    }

    /**
     * Adds up a comma-separated list of period scores, e.g. "25,30,20,28" gives 103; every part
     * must parse as an Int or toInt throws.
     */
    fun sumScore(score: String): Int {
       return score.split(",").map { it.toInt() }.sum()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initLeftTabs() {
        // One unselected TabBean per label, so no filter is active at first and filterType stays
        // NONE.
        leftTabs.forEach {
            list.add(
                TabBean(it, false)
            )
        }
        val layoutManager = LinearLayoutManager(binding.rvLeft.context, RecyclerView.HORIZONTAL, false)
        binding.rvLeft.layoutManager = layoutManager
        val mAdapter = object :
            BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.match_item_data_history_title_tab, list) {
            override fun convert(holder: BaseViewHolder, item: TabBean) {
                val tab = holder.getView<View>(R.id.tvTab) as ShapeTextView
                tab.text = item.tab
                // Chinese labels get larger text and wider padding, the other languages get
                // smaller ones.
                if(iLangProvider.isChinese()) {
                    tab.textSize = 13f
                    tab.setPadding(dpToPx(8), 0, dpToPx(8), 0)
                } else {
                    tab.textSize = 11f
                    tab.setPadding(dpToPx(4), 0, dpToPx(4), 0)
                }
                tab.setTextColor(if(item.isSelect) KBSkinUtil.getColorValue(KBColor.primary) else KBSkinUtil.getColorValue(KBColor.content) )

                // A selected tab gets a 10% alpha primary fill with a primary stroke, and an
                // unselected one blends into the card background.
                val bgColor = if(item.isSelect) KBSkinUtil.getColorWithAlpha(KBColor.primary, 0.1f) else KBSkinUtil.getColorValue(KBColor.cardBg)
                val strokeColor = if(item.isSelect) KBSkinUtil.getColorValue(KBColor.primary) else KBSkinUtil.getColorValue(KBColor.cardBg)
                tab.applyColors(strokeColor, bgColor)
                // Each tap toggles only this tab, so both tabs can be on together; filterType is
                // then recomputed from the whole list and the match list refreshed.
                tab.onDefaultClick {
                    if(item.isSelect) {
                        item.isSelect = false
                        notifyDataSetChanged()
                    } else {
                        item.isSelect = true
                        notifyDataSetChanged()
                    }
                    val tabs = this@BHistoryDataView.list
                    // The list has one entry when updateHeader has removed the competition tab,
                    // and then only the host filter or no filter is possible.
                    if (tabs.size > 1) {
                        if (tabs[0].isSelect && tabs[1].isSelect) {
                            filterType = MatchHistoryType.ALL
                        } else if (tabs[0].isSelect) {
                            filterType = MatchHistoryType.SAME_HOME_AND_AWAY
                        } else if (tabs[1].isSelect) {
                            filterType = MatchHistoryType.SAME_COMPETITION
                        } else {
                            filterType = MatchHistoryType.NONE
                        }
                    } else {
                        if (tabs[0].isSelect) {
                            filterType = MatchHistoryType.SAME_HOME_AND_AWAY
                        } else {
                            filterType = MatchHistoryType.NONE
                        }
                    }
                    refreshMatchList()
                }
            }
        }
        binding.run {
            rvLeft.adapter = mAdapter
        }
    }
    fun initMatchRecycler() {
        val mAdapter = BDataAdapter()
        binding.rvMatch.layoutManager = LinearLayoutManager(binding.rvMatch.context)
        binding.rvMatch.adapter = mAdapter
    }

    fun initRightTabs() {
        binding.rightTab.removeAllViews()
        rightTabs.forEach {
            // Each label from rightTabs gets its own inflated tab view appended to rightTab in
            // order, so view index matches the 10/20 mapping.
            val tabItem = LayoutInflater.from(context).inflate(R.layout.match_item_data_history_tab, binding.leftTab, false)
            val binding = MatchItemDataHistoryTabBinding.bind(tabItem)
            binding.tvTab.text = it
            this.binding.rightTab.addView(tabItem)
        }
        // Starts on the first tab, which is the 10-match limit.
        binding.rightTab.setCurrentItem(0)
        val tabBorder = binding.rightTab.tabBorder
        // 边框配色
        if (tabBorder != null) {
            // Selected tabs get a translucent primary fill with a primary border, and the border
            // item itself uses solid primary.
            tabBorder.gradientSolidColor = KBSkinUtil.getColorWithAlpha(KBColor.primary, 0.1f)
            tabBorder.gradientStrokeColor = KBSkinUtil.getColorValue(KBColor.primary)
            tabBorder.borderItemBackgroundSolidColor = KBSkinUtil.getColorValue(KBColor.primary)
            tabBorder.updateOriginDrawable()
        }
        binding.rightTab.configTabLayoutConfig {
            tabDeselectColor = KBSkinUtil.getColorValue(KBColor.subtitle)
            tabSelectColor = KBSkinUtil.getColorValue(KBColor.background)
            // Only reacts to a selection, not to a deselection, and takes the first selected index
            // as the new current item before refreshing.
            onSelectIndexChange = { _, selectIndexList, isDeselect, _ ->
                if (!isDeselect) {
                    val index = selectIndexList.first()
                    binding.rightTab.setCurrentItem(index)
                    refreshMatchList()
                }
            }

            // Restyles the selector on each item selection and returns false.
            onSelectItemView = { _, _, _, _ ->
                binding.rightTab.dslSelector.updateStyle()
                false
            }

        }
        binding.rightTab.tabDivider?.gradientSolidColor = KBSkinUtil.getColorValue(KBColor.border)
    }

    /**
     * Team the statistics are viewed from, set in updateHeader to the home or away team ID of the
     * viewed match, or 0 when that match is null.
     */
    var homeId: Long = 0
    var isMain: Boolean = true
    /**
     * Compared with the localized "Historical_confrontation" string to switch refreshMatchList
     * between head-to-head and single-team filtering.
     */
    private var sectionTitle: String = ""
    /**
     * Pattern "#" formats percentages as whole numbers with no decimal point.
     */
    val df = DecimalFormat("#")
    /**
     * Entry point for data: sets the section's team, logo and title, stores the candidates, then
     * refreshes. isMain chooses the home team when true and the away team when false.
     */
    fun updateHeader(
        title: String,
        isMain: Boolean,
        detailInfo: MatchDetailBean?,
        mData: List<MatchDetailBean>?
    ) {
        this.isMain = isMain
        this.sectionTitle = title

        binding.ivLogo.loadTeamLogo(
            if(isMain) {
                detailInfo?.homeTeamLogo
            } else {
                detailInfo?.awayTeamLogo
            }
        )
        // An empty title hides the heading but still sets its text.
        binding.tvHistory.setVisibleIf(title.isNotEmpty())
        binding.tvHistory.text = title

        homeId = if(isMain) {
            detailInfo?.homeTeamID ?: 0L
        } else {
            detailInfo?.awayTeamID ?: 0L
        }

        this.mData = mData
        this.detailInfo = detailInfo

        // The head-to-head section drops the competition tab, leaving a single host tab; after the
        // first removal, find returns null and later calls change nothing.
        if(title == MLang.getString("Historical_confrontation").toString()) {
            val ts = list.find { it.tab == MLang.getString("Same_event").toString() }
            ts?.let {
                list.remove(it)
            }
            binding.rvLeft.adapter?.notifyDataSetChanged()
        }
        refreshMatchList()
    }

    /**
     * Rows handed to BDataAdapter: an optional title entity followed by one data entity per
     * displayed match.
     */
    private val displayList: MutableList<DataItemEntity> = ArrayList()
    /**
     * Matches left after filtering and the 10/20 cap; both the table and every rate are built from
     * it.
     */
    var filterList = mutableListOf<MatchDetailBean>()
}
