/*
 * Shows a football league's standings as a row of tabs above a content area that switches between
 * ranking lists and a knockout view. getData passes the league and season ids to the view model,
 * whose fbRankingData drives onRankingLoaded. That method rebuilds tabs together with either
 * integralLists (table mode) or groupItemLists (stage mode), so tab index i matches list index i,
 * and a knockout tab may be appended last. selectTab and showContentFor read this shared state by
 * position and build a fresh adapter for the chosen tab. A season-change channel triggers reloads,
 * and onDestroyView detaches adapters and clears the view model's round lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ft.garnenia.module_data.fragment.homedata.fb

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_data.adapter.DataFbRankingListAdapter
import com.ft.garnenia.module_data.adapter.DataLeagueRankingGroupSubAdapter
import com.ft.garnenia.module_data.adapter.DataLeagueRankingTabAdapter2
import com.ft.garnenia.module_data.adapter.FbTeamDetailRankingGroupAdapter
import com.ft.garnenia.module_data.bean.DataLeagueFbRankingBean
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.Group
import com.ft.garnenia.module_data.bean.IntegralWarrper
import com.ft.garnenia.module_data.bean.LeagueKnockoutFinalsWrapper
import com.ft.garnenia.module_data.bean.LeagueKnockoutNormalWrapper
import com.ft.garnenia.module_data.bean.RankingTabBean2
import com.ft.garnenia.module_data.databinding.FragmentDataFbLeagueRankingBinding
import com.ft.garnenia.module_data.fragment.homedata.fb.bean.GroupRankingContentWarrper
import com.ft.garnenia.module_data.fragment.homedata.fb.bean.GroupRankingTitleWarrper
import com.ft.garnenia.module_data.itembinder.LeagueKnockoutFinalsBinder
import com.ft.garnenia.module_data.itembinder.LeagueKnockoutNormalBinder
import com.ft.garnenia.module_data.vm.DataLeagueRankingVM
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.therouter.TheRouter

class DataFbRankingFragment2 : BaseLoadSirFragment<DataLeagueRankingVM, FragmentDataFbLeagueRankingBinding>() {
    /**
     * Rebuilt each time the knockout tab is shown, over viewModel.adapterList.
     */
    private var knockoutAdapter: SLBaseBinderAdapter? = null
    private var groupSubAdapter: DataLeagueRankingGroupSubAdapter? = null
    private var teamDetailAdapter: FbTeamDetailRankingGroupAdapter? = null
    var tabAdapter: DataLeagueRankingTabAdapter2? = null
    private var rankingListAdapter: DataFbRankingListAdapter? = null
    /**
     * Set only by showContentFor; updateNoDataVisibility reads it so the empty view appears only
     * while the knockout tab is active.
     */
    private var knockoutSelected = false
    // true when the ranking is shown per stage and group instead of as overall/home/away tables
    private var stageMode = false

    /**
     * Only the knockout tab has no entry in integralLists or groupItemLists. It is always last,
     * and showContentFor returns before indexing those lists for it.
     */
    val tabs = mutableListOf<RankingTabBean2>()
    val integralLists = mutableListOf<IntegralWarrper>()
    /**
     * One list per stage, holding alternating title and content wrappers, one pair per group.
     */
    private var groupItemLists = mutableListOf<ObservableAdapterList<Any>>()
    /**
     * Buffer reused by table mode; it is cleared and refilled on every tab switch, and the
     * adapters receive this same list.
     */
    private var currentGroups = mutableListOf<Group>()

    override fun applySkin() {
        super.applySkin()
        binding.fbIntegralTop.root.setBackgroundColor(KBSkinUtil.getColor(KBColor.cardBg))
        binding.fbIntegralTop.tvTeamNameTip.applyTextColor(KBColor.title)
        binding.fbIntegralTop.tvMatchPlayedNumTip.applyTextColor(KBColor.title)
        binding.fbIntegralTop.tvMatchResultTip.applyTextColor(KBColor.title)
        binding.fbIntegralTop.tvMatchGoalTip.applyTextColor(KBColor.title)
        binding.fbIntegralTop.tvMatchIntegralTip.applyTextColor(KBColor.title)
    }

    override fun bindingData() {
        super.bindingData()
        // Both observers are tied to this fragment's lifecycle.
        viewModel.fbRankingData.observe(this, ::onRankingLoaded)
        viewModel.emptyFlag.observe(this, ::updateNoDataVisibility)
    }

    private fun addKnockoutTab() {
        // The knockout tab starts selected only when it is the sole tab, for example when a bean
        // has no tables but knockout is true.
        tabs.add(RankingTabBean2(MLang.getString("Knockout_Round"), tabs.isEmpty(), true))
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        viewModel.sportType = DataMatchType.FOOTBALL
        // Missing arguments fall back to 0; newInstance only puts competition_id, so seasonId
        // starts at 0 in that path.
        viewModel.leagueId = bundle?.getLong("competition_id", 0) ?: 0
        viewModel.seasonId = bundle?.getLong("season_id", 0) ?: 0
    }

    override fun getRegisterTarget(): Any? = binding.llContainer

    override fun globalColor(): Int = KBSkinUtil.getColor(KBColor.background)

    companion object {
        fun newInstance(competitionId: Long): DataFbRankingFragment2 {
            return DataFbRankingFragment2().also {
                it.arguments = Bundle().apply { putLong("competition_id", competitionId) }
            }
        }
    }

    override fun initViews() {
        setTipTexts()
        initTabRecycler()
        applyIndicatorColor()
    }

    private fun initTabRecycler() {
        tabAdapter = DataLeagueRankingTabAdapter2(tabs)
        binding.rvTab.setupRecyclerView(tabAdapter!!, LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        // The click position is used directly as an index into tabs and the per-tab lists.
        tabAdapter!!.setOnItemClickListener { _, _, position -> selectTab(position) }
    }

    override fun observeEvent() {
        super.observeEvent()
        // The channel name joins the league id and a trailing "0", e.g. leagueId 12 gives
        // "change_season_event120". onStop clears the same name.
        MsgSender.getInstance().clearChannel("change_season_event${viewModel.leagueId}0")
        MsgWatcher.observe(this) {
            observeChannels("change_season_event${viewModel.leagueId}0") {
                // Events for another competition are ignored, a non-positive season id shows the
                // empty view, and the data reloads only when the season id actually changes.
                if (it.getLong("competition_id") != viewModel.leagueId) return@observeChannels
                if (it.getLong("season_id") <= 0) {
                    showEmpty()
                    return@observeChannels
                }
                if (viewModel.seasonId != it.getLong("season_id")) {
                    viewModel.seasonId = it.getLong("season_id")
                    loadData2()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaching happens before super.onDestroyView, while binding is still set;
        // releaseLoadState later sets _binding to null.
        teamDetailAdapter?.onDetachedFromRecyclerView(binding.rvFbRankingSub)
        knockoutAdapter?.onDetachedFromRecyclerView(binding.rvKnockout)
        super.onDestroyView()
        releaseLoadState()
        tabAdapter = null
        groupSubAdapter = null
        teamDetailAdapter = null
        rankingListAdapter = null
        knockoutAdapter = null
        viewModel.upperRounds.clear()
        viewModel.lowerRounds.clear()
        viewModel.allRounds.clear()
    }

    override fun onPause() {
        super.onPause()
        // Hides a loading indicator that is still running; with no tabs built yet, the empty state
        // is shown instead.
        if (viewModel.loadingLiveData.value == true) {
            viewModel.hideLoading()
        }
        if (tabs.isEmpty()) {
            viewModel.showEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers the season-change observer again on every resume, matching the channel clear
        // in onStop.
        observeEvent()
    }

    override fun onStop() {
        super.onStop()
        MsgSender.getInstance().clearChannel("change_season_event${viewModel.leagueId}0")
    }

    private fun applyIndicatorColor() {
        binding.viewIndicatorBottomLine.setBackgroundColor(KBSkinUtil.getColor(KBColor.cardBg))
    }

    private fun setTipTexts() {
        // Uses the nullable _binding, so nothing happens when no binding exists.
        _binding?.run {
            tvNoData.text = MLang.getString("No_data")
            fbIntegralTop.run {
                tvTeamNameTip.text = MLang.getString("team")
                tvMatchPlayedNumTip.text = MLang.getString("Race")
                tvMatchResultTip.text = MLang.getString("Win_Draw_Loss")
                tvMatchGoalTip.text = MLang.getString("In_Out")
                tvMatchIntegralTip.text = MLang.getString("integral")
            }
        }
    }

    private fun onRankingLoaded(bean: DataLeagueFbRankingBean?) {
        // A null bean is ignored; bean.isGroup chooses stage mode over table mode.
        bean ?: return
        if (bean.isGroup) loadStageRanking(bean) else loadTableRanking(bean)
    }

    private fun loadTableRanking(bean: DataLeagueFbRankingBean) {
        tabs.clear()
        integralLists.clear()
        stageMode = false
        bean.tables?.let {
            // The overall table gets a tab whenever it is non-null, even if empty, and that tab is
            // selected because tabs was just cleared. Home and away tabs need non-empty lists and
            // are selected only if they come first. Example: all null and home non-empty makes
            // Home the selected tab.
            it.all?.let { table ->
                tabs.add(RankingTabBean2(MLang.getString("Overall_Ranking"), true, false))
                integralLists.add(IntegralWarrper(true, table))
            }
            if (it.home?.isNotEmpty() == true) {
                tabs.add(RankingTabBean2(MLang.getString("Home_team"), tabs.isEmpty(), false))
                integralLists.add(IntegralWarrper(false, it.home!!))
            }
            if (it.away?.isNotEmpty() == true) {
                tabs.add(RankingTabBean2(MLang.getString("away_team"), tabs.isEmpty(), false))
                integralLists.add(IntegralWarrper(false, it.away!!))
            }
        }
        if (bean.knockout) addKnockoutTab()
        if (tabs.isEmpty()) {
            viewModel.showEmpty()
            return
        }
        tabAdapter?.notifyDataSetChanged()
        // Index 0 is the tab marked selected above, so the content and the tab highlight agree.
        showContentFor(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadStageRanking(bean: DataLeagueFbRankingBean) {
        tabs.clear()
        groupItemLists.clear()
        stageMode = true
        // Groups are matched to a stage by the stageId of their first team, so group lists that
        // are empty or null never match. Example: stages A and B with groups [a1], [b1], [a2] give
        // A the items title a1, content a1, title a2, content a2. A stage with no groups still
        // gets a tab and an empty list.
        bean.stageList?.forEachIndexed { index, stage ->
            val groupItems = mutableListOf<List<Group>>()
            bean.groups?.forEach {
                if (it?.firstOrNull()?.stageId == stage.id) groupItems.add(it!!)
            }
            val newList = ObservableAdapterList<Any>()
            groupItems.forEach { group ->
                newList.add(GroupRankingTitleWarrper(group.firstOrNull()?.groupName.orEmpty()))
                newList.add(GroupRankingContentWarrper(group))
            }
            groupItemLists.add(newList)
            tabs.add(RankingTabBean2(stage.name.orEmpty(), index == 0, false))
        }
        if (bean.knockout) addKnockoutTab()
        if (tabs.isEmpty()) {
            viewModel.showEmpty()
            return
        }
        tabAdapter?.notifyDataSetChanged()
        showContentFor(0)
    }

    private fun selectTab(position: Int) {
        // Exactly one tab ends up selected, and the whole row is redrawn.
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
        tabAdapter?.notifyDataSetChanged()
        showContentFor(position)
    }

    private fun showContentFor(position: Int) {
        if (tabs.isEmpty()) return
        val isKnockout = tabs[position].isKnockOut
        if (isKnockout) {
            knockoutSelected = true
            // The shared adapterList is emptied before refresh so rows from the previous load are
            // not shown next to new ones.
            viewModel.adapterList.clear()
            viewModel.refresh()
            binding.llKnockoutContent.visibility = View.VISIBLE
            binding.llRankingContent.visibility = View.GONE
            knockoutAdapter = SLBaseBinderAdapter(viewModel.adapterList).apply {
                addItemBinder(LeagueKnockoutFinalsWrapper::class.java, LeagueKnockoutFinalsBinder(viewModel.sportType))
                addItemBinder(LeagueKnockoutNormalWrapper::class.java, LeagueKnockoutNormalBinder(viewModel.sportType))
            }
            binding.rvKnockout.setupRecyclerView(knockoutAdapter!!, LinearLayoutManager(requireContext()))
            return
        }
        knockoutSelected = false
        binding.llKnockoutContent.visibility = View.GONE
        binding.llRankingContent.visibility = View.VISIBLE
        // The column header row applies only to table mode; stage mode shows a group title before
        // each group instead.
        binding.fbIntegralTop.root.visibility = if (stageMode) View.GONE else View.VISIBLE
        if (stageMode) {
            // Each selection builds a new adapter with a sticky-header layout manager, and
            // setNewInstance is then called again with the same stage list.
            teamDetailAdapter = FbTeamDetailRankingGroupAdapter(groupItemLists[position]).apply {
                callBack = ::handleTeamClick
            }
            binding.rvFbRankingSub.setupRecyclerView(teamDetailAdapter!!, StickyHeadersLinearLayoutManager<Any>(requireContext()))
            teamDetailAdapter?.setNewInstance(groupItemLists[position])
        } else {
            currentGroups.clear()
            // The selected table is copied into currentGroups, and that shared list is what the
            // adapter receives.
            currentGroups.addAll(integralLists[position].groups)
            binding.rvFbRankingSub.layoutManager = LinearLayoutManager(requireContext())
            // isIntegralAll is true only for the overall table, which uses the promotion-aware
            // list adapter; home and away tables use the group sub adapter.
            if (integralLists[position].isIntegralAll) {
                rankingListAdapter = DataFbRankingListAdapter(::handleTeamClick)
                // Runs before setList, so the fresh adapter already has its promotion ids when
                // rows are bound.
                syncPromotionIds()
                binding.rvFbRankingSub.adapter = rankingListAdapter
                rankingListAdapter!!.setList(currentGroups)
            } else {
                groupSubAdapter = DataLeagueRankingGroupSubAdapter(::handleTeamClick)
                binding.rvFbRankingSub.adapter = groupSubAdapter
                groupSubAdapter!!.setNewInstance(currentGroups)
            }
        }
    }

    private fun updateNoDataVisibility(visible: Boolean) {
        // The empty flag changes visibility only on the knockout tab; on ranking tabs the no-data
        // view is always hidden.
        if (knockoutSelected) {
            binding.cslNoData.visibility = if (visible) View.VISIBLE else View.GONE
            binding.llKnockoutContent.visibility = if (visible) View.GONE else View.VISIBLE
        } else {
            binding.cslNoData.visibility = View.GONE
        }
    }

    private fun handleTeamClick(team: Group) {
        TheRouter.build("native/team/teamHomePage")
            .withString("teamNameStr", team.teamName)
            .withString("teamLogoStr", team.teamLogo)
            .withLong("teamId", team.teamId ?: 0L)
            .navigation()
    }

    /**
     * Collects each distinct promotion id of the shown teams, treating null as 0. Example: ids 1,
     * null, 1, 2 give 1, 0, 2. It does nothing when rankingListAdapter is null.
     */
    private fun syncPromotionIds() {
        currentGroups.forEach { group ->
            rankingListAdapter?.let {
                if (!it.promotionIds.contains(group.promotionId ?: 0)) {
                    it.promotionIds.add(group.promotionId ?: 0)
                }
            }
        }
    }

    /**
     * Sets the base class's loaded, create-view and init-view flags to false, drops the binding,
     * and closes mLoadStrategy and mLoadMoreProxy.
     */
    private fun releaseLoadState() {
        setLoaded(false)
        setCreateView(false)
        setInitView(false)
        _binding = null
        mLoadStrategy?.close()
        mLoadStrategy = null
        mLoadMoreProxy?.close()
        mLoadStrategy = null
    }
}
