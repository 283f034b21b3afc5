/*
 * Shows a team's past matches with local filters and summary statistics. updateData stores the
 * current match, the past-match list, a title and which side to follow, then calls filterMatches,
 * which rebuilds everything. Two toggle chips on the left choose the filter mode and a
 * single-select tab row on the right limits the list to 6, 10 or 20 entries; every change calls
 * filterMatches again. filterMatches narrows mData by team and competition IDs and keeps the first
 * N matches. It then fills DataAdapter with a header row plus one row per match and turns goals,
 * results, handicap and over/under counts into percentage labels.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.ft.garnenia.module_match.databinding.MatchLayoutHistoryDataBinding
import com.ft.garnenia.module_match.detail.basketball_detail.data.view.BHistoryDataView
import com.ft.garnenia.module_match.detail.bean.MatchHistoryType
import com.ft.garnenia.module_match.detail.football_detail.data.adapter.DataAdapter
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.HistoryDataEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.HistoryTitleEntity
import com.therouter.TheRouter
import java.text.DecimalFormat

class HistoryDataView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Created in init from the layout inflated into this view, so it is available to every method
     * called afterwards.
     */
    lateinit var binding: MatchLayoutHistoryDataBinding
    /**
     * The match being viewed; its team and competition IDs are the reference that filterMatches
     * compares every past match against.
     */
    var detailInfo: MatchDetailBean? = null
    /**
     * Unfiltered past matches from updateData; filterMatches never changes it, so each tab change
     * starts again from the full list.
     */
    var mData: List<MatchDetailBean>? = null
    /**
     * ID of the followed team (home team when isMain, otherwise away team, 0 without detailInfo);
     * statistics are computed from this team's side even when it played away.
     */
    var homeId: Long = 0

    /**
     * Resolved on first use; throws if no ILangProvider is registered with TheRouter, so the tab
     * adapter's convert needs that provider to exist.
     */
    val iLangProvider: ILangProvider
            by lazy {
                TheRouter.get(ILangProvider::class.java)
                    ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
            }

    /**
     * Exactly two chips; the click handler in initLeftTab reads list[0] and list[1], so this
     * list's size and order set the filter mapping.
     */
    var leftTabs = arrayListOf(
        MLang.getString("Same_host"),
        MLang.getString("Same_event")
    )

    /**
     * Labels for 6, 10 and 20 matches; their order must match the index-to-count mapping at the
     * top of filterMatches.
     */
    var rightTabs = arrayListOf(
        MLang.getDynamicString("field", "6", 0),
        MLang.getDynamicString("field", "10", 0),
        MLang.getDynamicString("field", "20", 0),
    )

    /**
     * Recomputed from the left chips on each click; NONE applies no team or competition filter.
     */
    var filterType = MatchHistoryType.NONE

    data class TabBean(var tab: String, var isSelect: Boolean)

    /**
     * Selection state of the left chips, shared between the adapter, which draws it, and the click
     * handler, which derives filterType from it.
     */
    var list: MutableList<BHistoryDataView.TabBean> = mutableListOf()

    /**
     * Kotlin runs initializers in declaration order, and filterMatches uses items, title, df and
     * filterList, which are declared after this block, so nothing run from init should lead to a
     * filterMatches call.
     */
    init {
        binding =
            MatchLayoutHistoryDataBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.match_layout_history_data, this, true)
            )

        //初始化左侧Tab
        initLeftTab()
        //初始化右侧Tab
        initRightTab()
        //初始化比赛数据列表
        initMatchList()
        //进入球队数据页
        binding.ivLogo.onDefaultClick {
            // Opens the team page for whichever side isMain selects; a missing detailInfo sends
            // null name and logo and a team id of 0.
            TheRouter.build("native/team/teamHomePage")
                .withString("teamNameStr", (if (isMain) detailInfo?.homeTeamName else detailInfo?.awayTeamName))
                .withString("teamLogoStr", (if (isMain) detailInfo?.homeTeamLogo else detailInfo?.awayTeamLogo))
                .withLong("teamId", (if (isMain) detailInfo?.homeTeamID else detailInfo?.awayTeamID) ?: 0L)
                .navigation()
        }
        updateTexts()
    }

    fun updateTexts() {
        binding.tvHistory.text = MLang.getString("Historical_confrontation")
        binding.tvRecently.text = MLang.getString("close1")
        binding.tvGainOrLoss.text = MLang.getString("Advance_and_Loss")
        binding.tvWinPercent.text = MLang.getString("Win_rate")
        binding.tvProfitPercent.text = MLang.getString("Win_Rate1")
        binding.llContainer2.apply {
            // Uses a nullable lookup, so a missing provider hides the container instead of
            // throwing the way iLangProvider would.
            if (TheRouter.get(ILangProvider::class.java)?.isChinese() ?: false) setVisible() else setGone()
        }

        // 应用皮肤色到文字颜色
        binding.tvHistory.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.llSession.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
        binding.tvRecently.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.tvRecently.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        
        // 为标题文字应用皮肤色
        binding.tvNumber.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvGainOrLoss.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvGainOrLossData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        binding.tvGainOrLossDesc.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvWinPercent.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvWinPercentData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        binding.tvWinPercentDesc.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvProfitPercent.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvProfitPercentData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        binding.tvProfitPercentDesc.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvBigPercent.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvBigPercentData.setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        binding.tvBigPercentDesc.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        
        // 为容器设置边框色
        binding.cslContainer.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
    }

    fun filterMatches() {
        items.clear()
        filterList.clear()
        val tempList = mutableListOf<MatchDetailBean>()
        // Tab index to list limit: index 0 gives 6, index 1 gives 10, and any other index gives
        // 20.
        val num = when (binding.rightTab.currentItemIndex) {
            0 -> 6
            1 -> 10
            else -> 20
        }
        when (filterType) {
            MatchHistoryType.ALL -> {
                mData?.forEach {
                    // Equal to the localized head-to-head label, the title switches to
                    // head-to-head mode, which compares both team IDs; any other title tracks only
                    // the side chosen by isMain.
                    when (title) {
                        MLang.getString("Historical_confrontation").toString() -> {
                            // ALL in head-to-head mode keeps only matches with the same home team,
                            // the same away team and the same competition as detailInfo.
                            if (detailInfo?.homeTeamID == it.homeTeamID &&
                                detailInfo?.awayTeamID == it.awayTeamID &&
                                detailInfo?.competitionID == it.competitionID
                            ) {
                                tempList.add(it)
                            }
                        }

                        else -> {
                            // A home-side view keeps past matches where the followed team was at
                            // home; an away-side view keeps matches where it was away, both within
                            // the same competition.
                            if (isMain) {
                                if ((detailInfo?.homeTeamID == it.homeTeamID) && (detailInfo?.competitionID == it.competitionID)) {
                                    tempList.add(it)
                                }
                            } else {
                                if ((detailInfo?.awayTeamID == it.awayTeamID) && (detailInfo?.competitionID == it.competitionID)) {
                                    tempList.add(it)
                                }
                            }
                        }
                    }
                }
            }

            MatchHistoryType.SAME_HOME_AND_AWAY -> {
                mData?.forEach {
                    when (title) {
                        MLang.getString("Historical_confrontation").toString() -> {
                            // Same as ALL but without the competition check, so a cup meeting of
                            // the same pairing also counts.
                            if (detailInfo?.homeTeamID == it.homeTeamID &&
                                detailInfo?.awayTeamID == it.awayTeamID
                            ) {
                                tempList.add(it)
                            }
                        }

                        else -> {
                            if (isMain) {
                                if (detailInfo?.homeTeamID == it.homeTeamID) {
                                    tempList.add(it)
                                }
                            } else {
                                if (detailInfo?.awayTeamID == it.awayTeamID) {
                                    tempList.add(it)
                                }
                            }
                        }
                    }
                }
            }

            // Competition only, whatever the teams or title.
            MatchHistoryType.SAME_COMPETITION -> {
                mData?.forEach {
                    if ((detailInfo?.competitionID == it.competitionID)) {
                        tempList.add(it)
                    }
                }
            }

            else -> {
                // NONE keeps all of mData; a null mData leaves the list empty.
                mData?.let {
                    tempList.addAll(it)
                }
            }
        }
        // Keeps the first num entries in mData order: with 14 filtered matches and the 10 tab
        // selected, indices 0 to 9 remain; with 4 matches all 4 remain.
        if (tempList.size < num) {
            filterList.addAll(tempList)
        } else {
            filterList.addAll(tempList.subList(0, num))
        }
        binding.cslContainer.setVisibleIf(filterList.size != 0)
        // The cast needs the adapter set in initMatchList, so that method must have run before any
        // filtering.
        val mAdapter = binding.rvMatch.adapter as DataAdapter
        // The header row is added only when there is at least one match; otherwise the adapter
        // receives an empty list and the container above is hidden.
        if (filterList.size != 0)
            items.add(HistoryTitleEntity())
        filterList.forEach {
            items.add(HistoryDataEntity(homeId, it))
        }
        mAdapter.setList(items)
        binding.tvNumber.text = MLang.getDynamicString("field", "${filterList.size}", 0)
        var overallWin = 0L //进球
        var overallLose = 0L//失球
        var gainOrLoss1 = 0L //胜
        var gainOrLoss2 = 0L //平
        var gainOrLoss3 = 0L//负
        var handicapProfit1 = 0L// 盘路赢
        var handicapProfit2 = 0L//盘路走
        var handicapProfit3 = 0L//盘路输
        var sizeBig = 0L//大的
        var sizeEven = 0L//走
        var sizeSmall = 0L//小的
        filterList.forEach {
            //进失球及胜平负
            if (homeId == it.homeTeamID) {
                overallWin += it.homeNormalScore
                overallLose += it.awayNormalScore
                gainOrLoss1 += if (it.homeNormalScore > it.awayNormalScore) 1 else 0
                gainOrLoss2 += if (it.homeNormalScore == it.awayNormalScore) 1 else 0
                // Counts a loss when the home score is lower; together with the two lines above,
                // each match adds to exactly one of win, draw or loss.
                gainOrLoss3 += if (it.homeNormalScore >= it.awayNormalScore) 0 else 1
            } else {
                overallWin += it.awayNormalScore
                overallLose += it.homeNormalScore
                // Followed team was away, so a win means the away score is higher and a loss means
                // the home score is higher.
                gainOrLoss1 += if (it.homeNormalScore < it.awayNormalScore) 1 else 0
                gainOrLoss2 += if (it.homeNormalScore == it.awayNormalScore) 1 else 0
                gainOrLoss3 += if (it.homeNormalScore <= it.awayNormalScore) 0 else 1
            }
            //盘路走胜走负
            handicapProfit1 += if (it.trend.contains(MLang.getString("win").toString())) 1 else 0
            // Trend and goal are matched by substring against localized labels; each counter is
            // checked on its own, so one match may add to none or to several of them.
            handicapProfit2 += if (it.trend.contains(MLang.getString("Walk").toString())) 1 else 0
            handicapProfit3 += if (it.trend.contains(MLang.getString("lose").toString())) 1 else 0
            //大小盘
            sizeBig += if (it.goal.contains(MLang.getString("big").toString())) 1 else 0
            sizeEven += if (it.goal.contains(MLang.getString("Walk").toString())) 1 else 0
            sizeSmall += if (it.goal.contains(MLang.getString("Small").toString())) 1 else 0
        }
        //进失球
        binding.tvGainOrLossData.apply {
            // 为进失球数值应用danger皮肤色
            setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
            // Shows total goals in the filtered matches: scoring 5 and conceding 3 displays 8,
            // with the 5 and 3 split given in the line below.
            text = "${overallWin + overallLose}"
        }
        binding.tvGainOrLossDesc.text =
            MLang.getFormattedString("Advance_Lose", "$overallWin", "$overallLose")

        //胜率
        binding.tvWinPercentData.apply {
            // 为胜率数值应用danger皮肤色
            setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
            // The 1f factor forces float division so Long counts do not truncate: 2 wins, 1 draw
            // and 0 losses give 2/3*100 = 66.67, which df rounds to 67%; a zero total shows 0%
            // instead of dividing by zero.
            text = if ((gainOrLoss1 + gainOrLoss2 + gainOrLoss3).toInt() == 0) "0%" else {
                df.format(1f * gainOrLoss1 / (gainOrLoss1 + gainOrLoss2 + gainOrLoss3) * 100) + "%"
            }
        }
        binding.tvWinPercentDesc.text = MLang.getFormattedString(
            "win_draw_lose",
            "$gainOrLoss1",
            "$gainOrLoss2",
            "$gainOrLoss3"
        )
        //盘路走胜
        binding.tvProfitPercentData.apply {
            // 为盘路走胜数值应用danger皮肤色
            setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
            text =
                if ((handicapProfit1 + handicapProfit2 + handicapProfit3).toInt() == 0) "0%" else {
                    // Handicap win share over win plus push plus loss counts, with the same zero
                    // guard and rounding as the win rate.
                    df.format(1f * handicapProfit1 / (handicapProfit1 + handicapProfit2 + handicapProfit3) * 100) + "%"
                }
        }
        binding.tvProfitPercentDesc.text = MLang.getFormattedString(
            "win_go_lose",
            "$handicapProfit1",
            "$handicapProfit2",
            "$handicapProfit3"
        )
        //大盘比
        binding.tvBigPercentData.apply {
            // 为大盘比数值应用danger皮肤色
            setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
            // Over share over over plus push plus under counts: 3 over, 1 push and 2 under give
            // 50%.
            text = if ((sizeBig + sizeEven + sizeSmall).toInt() == 0) "0%" else {
                df.format(1f * sizeBig / (sizeBig + sizeEven + sizeSmall) * 100) + "%"
            }
        }
        binding.tvBigPercentDesc.text =
            MLang.getFormattedString("big_walk_small", "$sizeBig", "$sizeEven", "$sizeSmall")
    }

    /**
     * 初始化左侧Tab
     */
    fun initLeftTab() {
        // Appends to list, so this must run only once, as it does from init; a second call would
        // add duplicate chips.
        leftTabs.forEach {
            list.add(BHistoryDataView.TabBean(it, false))
        }
        binding.rvLeft.let { rv ->
            rv.layoutManager = LinearLayoutManager(
                rv.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rv.adapter =
                object : BaseQuickAdapter<BHistoryDataView.TabBean, BaseViewHolder>(
                    R.layout.match_item_data_history_title_tab,
                    list
                ) {
                    override fun convert(holder: BaseViewHolder, item: BHistoryDataView.TabBean) {
                        // Each bind resets size, padding, colors and the click listener, so the
                        // look follows isSelect after every notifyDataSetChanged.
                        holder.getView<ShapeTextView>(R.id.tvTab).apply {
                            text = item.tab
                            if (iLangProvider.isChinese()) {
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                                setPadding(8.dpToPx(), 0, 8.dpToPx(), 0)
                            } else {
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                                setPadding(4.dpToPx(), 0, 4.dpToPx(), 0)
                            }
                            setTextColor(
                                KBSkinUtil.getColorValue(
                                    if (item.isSelect) KBColor.primary else KBColor.content
                                )
                            )
                            
                            // 应用皮肤色到Shape属性
                            val bgColor = if (item.isSelect) {
                                KBSkinUtil.getAlphaColorValue(KBColor.primary, 0.1f)
                            } else {
                                KBSkinUtil.getColorValue(KBColor.cardBg)
                            }
                            // Stroke color uses primary when selected and cardBg otherwise, so
                            // unselected chips show no visible border against the card.
                            applyColors(
                                KBSkinUtil.getColorValue(if (item.isSelect) KBColor.primary else KBColor.cardBg),
                                bgColor
                            )

                            // Toggles this chip independently of the other one and rebinds all
                            // chips so their colors reflect the new state.
                            onDefaultClick {
                                if (item.isSelect) {
                                    item.isSelect = false
                                    notifyDataSetChanged()
                                } else {
                                    item.isSelect = true
                                    notifyDataSetChanged()
                                }
                                // Both chips selected gives ALL, only the first gives
                                // SAME_HOME_AND_AWAY, only the second gives SAME_COMPETITION, and
                                // neither gives NONE.
                                filterType = if (list[0].isSelect && list[1].isSelect) {
                                    MatchHistoryType.ALL
                                } else if (list[0].isSelect) {
                                    MatchHistoryType.SAME_HOME_AND_AWAY
                                } else if (list[1].isSelect) {
                                    MatchHistoryType.SAME_COMPETITION
                                } else {
                                    MatchHistoryType.NONE
                                }
                                filterMatches()
                            }
                        }
                    }
                }
        }
    }


    /**
     * 初始化右侧Tab
     */
    fun initRightTab() {
        binding.rightTab.removeAllViews()
        rightTabs.forEach {
            val mView = LayoutInflater.from(context)
                .inflate(R.layout.match_item_data_history_tab, binding.leftTab, false)
            MatchItemDataHistoryTabBinding.bind(mView).apply {
                tvTab.text = "$it"
            }
            binding.rightTab.addView(mView)
        }

        // Selecting the first tab makes 6 the default limit; this happens before the selection
        // listener is configured below.
        binding.rightTab.setCurrentItem(0)
        // 应用皮肤色到Tab边框
        binding.rightTab.tabBorder?.apply {
            gradientSolidColor = KBSkinUtil.getAlphaColorValue(KBColor.primary, 0.1f)
            gradientStrokeColor = KBSkinUtil.getColorValue(KBColor.primary)
            borderItemBackgroundSolidColor = KBSkinUtil.getColorValue(KBColor.primary)
            updateOriginDrawable()
        }
        binding.rightTab.configTabLayoutConfig {
            // Reacts only to a selection, not to an unselect, using the first selected index, then
            // re-filters with the new limit.
            onSelectIndexChange = { _, selectIndexList, unSelectIndex, _ ->
                if (!unSelectIndex) {
                    binding.rightTab.setCurrentItem(selectIndexList.first())
                    // 过滤比赛列表中的数据
                    filterMatches()
                }
            }
            // Refreshes the selector's style on every tab selection.
            onSelectItemView = onSelectItemView@{ _, _, _, _ ->
                binding.rightTab.dslSelector.updateStyle()
                return@onSelectItemView false
            }
        }
        
        // 应用皮肤色到其他Tab样式
        binding.rightTab.tabBorder?.apply {
            gradientSolidColor = KBSkinUtil.getAlphaColorValue(KBColor.primary, 0.5f)
            borderItemBackgroundSolidColor = KBSkinUtil.getColorValue(KBColor.primary)
        }
        binding.rightTab.tabDivider?.apply {
            gradientSolidColor = KBSkinUtil.getColorValue(KBColor.cardBg)
        }
    }

    /**
     * 初始化列表
     */
    fun initMatchList() {
        binding.rvMatch.apply {
            layoutManager = LinearLayoutManager(context)
            // filterMatches later casts this adapter back to DataAdapter.
            adapter = DataAdapter()
        }
    }

    var isMain = true
    private var items: MutableList<DataItemEntity> = mutableListOf()

    /**
     * Single entry point for data; each call replaces the previous match, list and side, then
     * rebuilds the list and statistics with the current tab and chip state.
     */
    fun updateData(title: String, isMain: Boolean, detailInfo: MatchDetailBean?, mData: List<MatchDetailBean>?) {
        this.title = title
        this.detailInfo = detailInfo
        this.isMain = isMain
        if (isMain) {
            binding.ivLogo.loadTeamLogo(detailInfo?.homeTeamLogo)
        } else {
            binding.ivLogo.loadTeamLogo(detailInfo?.awayTeamLogo)
        }
        // An empty title hides the heading, and that title also decides the filter mode in
        // filterMatches.
        binding.tvHistory.setVisibleIf(title.isNotEmpty())
        binding.tvHistory.text = title
        // The followed team's ID is fixed here, before filtering, because the statistics loop
        // compares each match's home team ID with it.
        homeId = if (isMain) {
            detailInfo?.homeTeamID ?: 0
        } else {
            detailInfo?.awayTeamID ?: 0
        }
        this.mData = mData
        this.detailInfo = detailInfo
        // Runs last so that title, isMain, homeId and mData are all updated before filtering reads
        // them.
        filterMatches()
    }

    /**
     * Pattern with no decimal places: percentages are rounded to whole numbers before the percent
     * sign is appended.
     */
    val df = DecimalFormat("#")
    /**
     * Set only by updateData.
     */
    var title: String = ""
    /**
     * Matches currently shown after filtering and the count limit; cleared and rebuilt on every
     * filterMatches call.
     */
    var filterList: MutableList<MatchDetailBean> = mutableListOf()
}
