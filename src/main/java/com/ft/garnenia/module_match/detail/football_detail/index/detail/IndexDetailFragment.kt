/*
 * Shows the odds-change history for one match and one odds category. A horizontal row of company
 * tabs sits above a list of historical odds rows. initViews copies the fragment arguments into the
 * shared IndexDetailVM, sets the column headers for the sport and category, builds the tabs and
 * starts loading. Each non-null value from the view model's historyLiveData then goes through
 * populateScoreList into the list adapter. Selecting a tab, or the fragment becoming visible
 * again, stores that tab's companyID in viewModel.oddsId and asks for fresh history, so the view
 * model fields must be filled before any of those calls. Two jump buttons scroll to the first row
 * in a given state and appear only when such a row exists.
 */
package com.ft.garnenia.module_match.detail.football_detail.index.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.spToPxFloat
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.MatchFragmentIndexDetailBinding
import com.ft.garnenia.module_match.databinding.MatchItemIndexTabBinding
import com.ft.garnenia.module_match.detail.bean.BCategoryEnum
import com.ft.garnenia.module_match.detail.bean.CategoryEnum
import com.ft.garnenia.module_match.detail.bean.MatchOddsHistoryBean
import com.ft.garnenia.module_match.detail.bean.OddsData
import com.ft.garnenia.module_match.detail.football_detail.index.IndexDetailVM
import java.io.Serializable
import java.math.BigDecimal

class IndexDetailFragment :
    BaseLoadSirFragment<IndexDetailVM, MatchFragmentIndexDetailBinding>() {

    var tabNames: MutableList<String> = mutableListOf()
    /**
     * Header labels come from MLang keys. Here tvHome, tvDraw and tvAway get the generic home,
     * trend and away texts, while initViews writes labels specific to the category.
     */
    override fun applyLanguage() {
        super.applyLanguage()
        binding.tvCompany.text = MLang.getText("company")
        binding.tvHome.text = MLang.getText("Home_team")
        binding.tvDraw.text = MLang.getText("Trend")
        binding.tvAway.text = MLang.getText("away_team")
        binding.tvTime.text = MLang.getText("time")
        binding.tvScoreTitle.text = MLang.getText("score")
    }

    /**
     * Header texts take the skin's title color, the divider takes the border color and the tab
     * strip takes the card background.
     */
    override fun applySkin() {
        super.applySkin()
        binding.tvCompany.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvHome.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvDraw.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvTime.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvScoreTitle.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.divider2.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        binding.vTabLayout.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    override fun bindingData() {
        // A null history bean is ignored, so the list keeps whatever rows it showed before.
        observeInViewLifecycle(viewModel.historyLiveData) {
            if (it == null) return@observeInViewLifecycle
            populateScoreList(it)
        }
    }

    /**
     * Picks the row array by sport and by comparing viewModel.category with the enum
     * langTranslation strings. For football, any category that matches none of asia, eu or bs,
     * including null, falls through to cr. The other branch has no cr case, so an unknown category
     * there uses bs. A null array leaves the list empty, which shows the no-data view.
     */
    private fun populateScoreList(it: MatchOddsHistoryBean) {
        val list = mutableListOf<MatchOddsHistoryBean.OddsHistoryData>()
        if (viewModel.matchType == MatchType.football.type) {
            when (viewModel.category) {
                CategoryEnum.asia.langTranslation -> {
                    it.asia?.let { it1 -> list.addAll(it1) }
                }

                CategoryEnum.eu.langTranslation -> {
                    it.eu?.let { it1 -> list.addAll(it1) }
                }

                CategoryEnum.bs.langTranslation -> {
                    it.bs?.let { it1 -> list.addAll(it1) }
                }

                else -> {
                    it.cr?.let { it1 -> list.addAll(it1) }
                }
            }
        } else {
            // 篮球
            when (viewModel.category) {
                BCategoryEnum.asia.langTranslation -> {
                    it.asia?.let { it1 -> list.addAll(it1) }
                }

                BCategoryEnum.eu.langTranslation -> {
                    it.eu?.let { it1 -> list.addAll(it1) }
                }

                else -> {
                    it.bs?.let { it1 -> list.addAll(it1) }
                }
            }
        }
        binding.cslNoDataContainer.cslNoData.setVisibleIf(list.isEmpty())
        // The cast holds because setupScoreList installs this exact adapter type in initViews,
        // before any data can arrive.
        val adapter = binding.rvScore.adapter as BaseQuickAdapter<MatchOddsHistoryBean.OddsHistoryData, BaseViewHolder>
        adapter.setList(list)
        // After the rows are replaced, the list is reset to the top.
        binding.rvScore.scrollToPosition(0)
        // The "before" jump button is shown only when at least one row has state 1.
        val openIndex = indexOfState(1)
        if (openIndex != -1) {
            binding.btnLocationBefore.setVisible()
        } else {
            binding.btnLocationBefore.setGone()
        }

        // Football looks for state 3 and other match types look for state 5. For example, football
        // rows with states [1, 1, 3, 3] give openIndex 0 and scrollToMiddle 2, so both buttons
        // show.
        val scrollToMiddle =
            indexOfState(if (viewModel.matchType == MatchType.football.type) 3 else 5)
        if (scrollToMiddle != -1) {
            binding.btnLocationCenter.setVisible()
        } else {
            binding.btnLocationCenter.setGone()
        }
    }

    /**
     * Scans the adapter's current data in order and returns the index of the first row with the
     * given state. The return inside the inline forEachIndexed lambda leaves the whole function.
     * An empty list or no match gives -1.
     */
    private fun indexOfState(state: Int): Int {
        (binding.rvScore.adapter as BaseQuickAdapter<MatchOddsHistoryBean.OddsHistoryData, BaseViewHolder>).data.forEachIndexed { index, oddsHistoryData ->
            if (oddsHistoryData.state == state) {
                return index
            }
        }
        return -1
    }

    /**
     * Load-state views (loading, empty, error) are attached over cslContainer.
     */
    override fun getRegisterTarget(): Any? {
        return binding.cslContainer
    }

    /**
     * The order matters here. The adapter is created first, the arguments are copied into the view
     * model next, and only then are the tabs built and loadData2 called, because both of those
     * read oddsList, hasHistory and oddsId.
     */
    override fun initViews() {
        setupScoreList()
        arguments?.run {
            viewModel.category = getString("tabName")
            // A missing matchType defaults to the football type string. A missing tabName leaves
            // category null, which selects the fallback branches below and in populateScoreList.
            viewModel.matchType = getString("matchType") ?: MatchType.football.type
            viewModel.matchId = getLong("matchId")
            viewModel.oddsId = getLong("companyId")
            viewModel.detailId = getLong("matchTime")
            viewModel.oddsList = getParcelableArrayList("data")
            viewModel.hasHistory = getBoolean("defaultSelect")
            // With defaultSelect true, the passed companyId is kept. Otherwise the first odds
            // entry's company is used, or 0 when the list is null or empty.
            if (viewModel.hasHistory) {
                viewModel.oddsId = getLong("companyId")
            } else {
                viewModel.oddsId = viewModel.oddsList?.firstOrNull()?.companyID ?: 0L
            }
        }
        // The score column header appears only for football.
        binding.tvScoreTitle.setVisibleIf(viewModel.matchType == MatchType.football.type)
        if (viewModel.matchType == MatchType.football.type) {
            when (viewModel.category) {
                CategoryEnum.asia.langTranslation -> {
                    binding.tvHome.text = MLang.getText("Home_team").toString()
                    binding.tvDraw.text = MLang.getText("Trend").toString()
                    binding.tvAway.text = MLang.getText("away_team").toString()
                }

                CategoryEnum.eu.langTranslation -> {
                    binding.tvHome.text = MLang.getText("Home_win").toString()
                    binding.tvDraw.text = MLang.getText("draw").toString()
                    binding.tvAway.text = MLang.getText("Away_win").toString()
                }

                CategoryEnum.bs.langTranslation -> {
                    binding.tvHome.text = MLang.getText("big").toString()
                    binding.tvDraw.text = MLang.getText("Total_goals").toString()
                    binding.tvAway.text = MLang.getText("Small").toString()
                }

                else -> {
                    binding.tvHome.text = MLang.getText("big").toString()
                    binding.tvDraw.text = MLang.getText("Total_Corners").toString()
                    binding.tvAway.text = MLang.getText("Small").toString()
                }
            }
        } else {
            // For the non-football branch, the outer headers are mirrored, with away first and
            // home last, and Small before big. This matches convert, which swaps home and away
            // when isSam is false.
            when (viewModel.category) {
                BCategoryEnum.asia.langTranslation -> {
                    binding.tvHome.text = MLang.getText("away_team").toString()
                    binding.tvDraw.text = MLang.getText("Trend").toString()
                    binding.tvAway.text = MLang.getText("Home_team").toString()
                }

                BCategoryEnum.eu.langTranslation -> {
                    binding.tvHome.text = MLang.getText("Away_win").toString()
                    binding.tvDraw.text = MLang.getText("draw").toString()
                    binding.tvAway.text = MLang.getText("Home_win").toString()
                }

                else -> {
                    binding.tvHome.text = MLang.getText("Small").toString()
                    binding.tvDraw.text = MLang.getText("Total_score").toString()
                    binding.tvAway.text = MLang.getText("big").toString()
                }
            }
        }

        setupTabLayout()
        viewModel.loadData2()
        // Both jump buttons start hidden; populateScoreList shows them once matching rows exist.
        binding.btnLocationBefore.setGone()
        binding.btnLocationBefore.onDefaultClick {
            val openIndex = indexOfState(1)
            if (openIndex == -1) return@onDefaultClick
            // The offset of 0 pins the target row to the top of the viewport, while
            // scrollToPosition alone only makes the row visible somewhere on screen.
            binding.rvScore.scrollToPosition(openIndex)
            (binding.rvScore.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                openIndex,
                0
            )
        }
        binding.btnLocationCenter.setGone()
        binding.btnLocationCenter.onDefaultClick {
            val scrollToMiddle =
                indexOfState(if (viewModel.matchType == MatchType.football.type) 3 else 5)
            if (scrollToMiddle == -1) return@onDefaultClick
            binding.rvScore.scrollToPosition(scrollToMiddle)
            (binding.rvScore.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                scrollToMiddle,
                0
            )
        }
    }

    /**
     * Each row's home, draw and away values are colored by comparing them with the row right after
     * it in the adapter data.
     */
    private fun setupScoreList() {
        binding.rvScore.apply {
            layoutManager = LinearLayoutManager(context)
            adapter =
                object : BaseQuickAdapter<MatchOddsHistoryBean.OddsHistoryData, BaseViewHolder>(
                    R.layout.item_index_detail_list_item
                ) {
                    override fun convert(
                        holder: BaseViewHolder,
                        item: MatchOddsHistoryBean.OddsHistoryData
                    ) {
                        // When matchType equals MatchType.football.name, home and away are shown
                        // as stored. Otherwise they are swapped, so item.away goes in the left
                        // column.
                        val isSam = viewModel.matchType == MatchType.football.name
                        val home = if (isSam) {
                            item.home
                        } else {
                            item.away
                        }
                        val away = if (isSam) {
                            item.away
                        } else {
                            item.home
                        }

                        // These default to the row's own values, so the last row compares with
                        // itself and gets the content color.
                        var nextHome = if (isSam) item.home else item.away
                        var nextDraw = item.draw
                        var nextAway = if (isSam) item.away else item.home
                        // For example, row 0 home "0.90" and row 1 home "0.85" give 0.90 > 0.85,
                        // so row 0's home text gets the danger color.
                        if (holder.adapterPosition < data.size - 1) {
                            nextHome = if (isSam) {
                                data[holder.adapterPosition + 1].home
                            } else {
                                data[holder.adapterPosition + 1].away
                            }
                            nextDraw = data[holder.adapterPosition + 1].draw
                            nextAway = if (isSam) {
                                data[holder.adapterPosition + 1].away
                            } else {
                                data[holder.adapterPosition + 1].home
                            }
                        }
                        holder.getView<TextView>(R.id.tvHomeData).run {
                            text = home
                            // Both strings must hold numbers. toBigDecimal throws on non-numeric
                            // text, and the !! throws when the following row's value is null.
                            colorByComparison(home.toBigDecimal(), nextHome!!.toBigDecimal())
                            // A closed row overrides the comparison color and text after the fact:
                            // the outer columns show "-" and the middle column shows the seal_up
                            // text.
                            if (item.closed == 1) {
                                text = "-"
                                applyTextColor(KBColor.content)
                            }
                        }

                        holder.getView<TextView>(R.id.tvDrawData).run {
                            text = item.draw
                            colorByComparison(item.draw.toBigDecimal(), nextDraw!!.toBigDecimal())
                            if (item.closed == 1) {
                                text = MLang.getText("seal_up").toString()
                                applyTextColor(KBColor.content)
                            }
                        }
                        holder.getView<TextView>(R.id.tvAwayData).run {
                            text = away
                            colorByComparison(away.toBigDecimal(), nextAway!!.toBigDecimal())
                            if (item.closed == 1) {
                                text = "-"
                                applyTextColor(KBColor.content)
                            }
                        }
                        holder.getView<TextView>(R.id.tvTime).run {
                            setTextColor(
                                KBSkinUtil.getColorValue(KBColor.content)
                            )
                            // updatedAt is in seconds, so it is multiplied by 1000 for
                            // milliseconds. For football, state 3 shows matchOffset as is, and
                            // states 1 and 13 show the update time. Any other state adds a minute
                            // mark, so "35" becomes "35'", or shows "-" when matchOffset is empty.
                            if (viewModel.matchType == MatchType.baseketball.type) {
                                this.text = TimeUtils.millis2String(item.updatedAt * 1000L, "MM/dd\nHH:mm")
                            } else {
                                this.text = when (item.state) {
                                    3 -> {
                                        item.matchOffset
                                    }

                                    1 -> {
                                        TimeUtils.millis2String(item.updatedAt * 1000L, "MM/dd\nHH:mm")
                                    }

                                    13 -> {
                                        TimeUtils.millis2String(item.updatedAt * 1000L, "MM/dd\nHH:mm")
                                    }

                                    else -> {
                                        if (item.matchOffset.isNullOrEmpty()) {
                                            "-"

                                        } else {
                                            item.matchOffset + "'"
                                        }
                                    }
                                }
                            }
                        }
                        holder.getView<TextView>(R.id.tvScore).run {
                            setTextColor(
                                KBSkinUtil.getColorValue(KBColor.content)
                            )
                            setVisibleIf(viewModel.matchType == MatchType.football.type)
                            // Rows in state 1 show "-" instead of a score.
                            text = if (item.state == 1) {
                                "-"
                            } else {
                                item.score
                            }
                        }
                        holder.getView<View>(R.id.divider1).setBackgroundColor(
                            KBSkinUtil.getColorValue(KBColor.border)
                        )
                    }

                }
        }
    }

    // Picks the text color from how the first value compares with the second
    fun TextView.colorByComparison(
        startDecimal: BigDecimal,
        endDecimal: BigDecimal
    ) {
        // Kotlin's > and < on BigDecimal use compareTo, which ignores scale, so 1.0 against 1.00
        // counts as equal and gets the content color. A higher start value is shown as danger and
        // a lower one as success.
        if (startDecimal > endDecimal) {
            setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
        } else if (startDecimal < endDecimal) {
            setTextColor(KBSkinUtil.getColorValue(KBColor.success))
        } else {
            setTextColor(KBSkinUtil.getColorValue(KBColor.content))
        }
    }

    /**
     * Copies the view model's odds into oddsList so tab indices line up with entries. When
     * hasHistory is set, the loop overwrites selectedTab on every match, so the last entry whose
     * companyID equals oddsId wins; otherwise tab 0 is selected. The selection listener turns the
     * first selected index, or 0, into oddsId and requests that company's history.
     */
    private fun setupTabLayout() {
        oddsList.clear()
        viewModel.oddsList?.run {
            oddsList.addAll(this)
        }
        viewModel.selectedTab = 0
        viewModel.oddsList?.forEachIndexed { index, data ->
            if (viewModel.hasHistory && viewModel.oddsId == data.companyID) {
                viewModel.selectedTab = index
            }
        }

        // Existing tabs are cleared first, so a repeated call does not duplicate them.
        binding.vTabLayout.removeAllViews()
        oddsList.forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.match_item_index_tab, binding.vTabLayout, false)
            bindTabView(it, view)
            binding.vTabLayout.addView(view)
        }
        binding.vTabLayout.setCurrentItem(viewModel.selectedTab)
        binding.vTabLayout.configTabLayoutConfig {
            tabEnableTextBold = false
            tabSelectColor = KBSkinUtil.getColorValue(KBColor.title)
            tabDeselectColor = KBSkinUtil.getColorValue(KBColor.title)
            tabTextMaxSize = 13f.spToPxFloat()
            tabTextMinSize = 13f.spToPxFloat()
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                val index = selectIndexList.firstOrNull() ?: 0
                viewModel.oddsId = (oddsList[index].companyID)

                viewModel.obtainOddsHistory()
            }
        }
    }

    /**
     * Local copy of the tab entries, in tab order. The tab listener and setUserVisible index into
     * it with the tab position.
     */
    var oddsList = mutableListOf<OddsData>()

    /**
     * The title color is fixed from isSelected at the moment the tab is bound.
     */
    private fun bindTabView(oddsData: OddsData, view: View) {
        val binding = MatchItemIndexTabBinding.bind(view)
        binding.tvTitle.apply {
            text = oddsData.name
        }
        val color = if (binding.tvTitle.isSelected) KBColor.background else KBColor.tip
        binding.tvTitle.setTextColor(KBSkinUtil.getColorValue(color))
    }

    /**
     * When the fragment becomes visible and tabs exist, the history is requested again for the
     * company of the currently selected tab. currentItemIndex must fall within oddsList. The base
     * class is notified after this.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        if (oddsList.size > 0) {
            if (isVisibleToUser) {
                val currentItemIndex = binding.vTabLayout.currentItemIndex
                viewModel.oddsId = oddsList[currentItemIndex].companyID
                viewModel.obtainOddsHistory()
            }
        }
        super.setUserVisible(isVisibleToUser)
    }

    companion object {
        /**
         * The bundle keys must match the ones initViews reads. "matchTime" ends up in
         * viewModel.detailId. The odds list is stored only when it is Serializable; otherwise the
         * stored value is null.
         */
        fun newInstance(
            data: List<OddsData>?,
            companyId: Long,
            matchId: Long,
            tab: String,
            matchTime: Long,
            matchType: String,
            defaultSelect: Boolean
        ) = IndexDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data", data as? Serializable)
                putLong("companyId", companyId)
                putLong("matchId", matchId)
                putLong("matchTime", matchTime)
                putString("tabName", tab)
                putString("matchType", matchType)
                putBoolean("defaultSelect", defaultSelect)
            }
        }
    }
}
