/*
 * Shows basketball league standings as a horizontal tab strip above either a sticky-header ranking
 * list or a knockout list. getData stores the sport type, league id and season id in the view
 * model. bindingData then observes the ranking payload and rebuilds two lists together: tabs, and
 * one adapter list per regular tab at the same index. A playoff tab may be appended, and it
 * instead uses the view model's adapterList. Choosing a tab updates the selection flags and builds
 * a new adapter for that tab, and a season-change message for this league reloads the data.
 */
package com.ft.garnenia.module_data.fragment.homedata.bb

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_data.adapter.DataBbRankingListAdapter
import com.ft.garnenia.module_data.adapter.DataLeagueRankingTabAdapter2
import com.ft.garnenia.module_data.bean.BbRankingBean
import com.ft.garnenia.module_data.bean.DataLeagueBbRankingBean
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.LeagueKnockoutFinalsWrapper
import com.ft.garnenia.module_data.bean.LeagueKnockoutNormalWrapper
import com.ft.garnenia.module_data.bean.RankingTabBean2
import com.ft.garnenia.module_data.databinding.FragmentDataBbLeagueRankingBinding
import com.ft.garnenia.module_data.fragment.homedata.bb.bean.BbRankingBeanWarrper
import com.ft.garnenia.module_data.fragment.homedata.bb.bean.BbRankingInnerBeanWarrper
import com.ft.garnenia.module_data.fragment.homedata.bb.bean.BbRankingTitleWarrper
import com.ft.garnenia.module_data.itembinder.LeagueKnockoutFinalsBinder
import com.ft.garnenia.module_data.itembinder.LeagueKnockoutNormalBinder
import com.ft.garnenia.module_data.vm.DataLeagueRankingVM
import com.jay.widget.StickyHeadersLinearLayoutManager

class DataBbRankingFragment2 : BaseLoadSirFragment<DataLeagueRankingVM, FragmentDataBbLeagueRankingBinding>() {

    /**
     * Regular tabs come first, in payload order, followed by at most one playoff tab whose
     * isKnockOut flag is true.
     */
    val tabs = mutableListOf<RankingTabBean2>()
    var tabAdapter: DataLeagueRankingTabAdapter2? = null

    /**
     * Filled by buildRankingLists in the same loop that adds the regular tabs, so index i matches
     * tabs[i]; the playoff tab has no entry here.
     */
    var lists = mutableListOf<ObservableAdapterList<Any>>()
    /**
     * Set by bindTabContent and read by the emptyFlag observer to decide whether the no-data view
     * may show.
     */
    private var isKnockout: Boolean = false
    private var knockoutAdapter: SLBaseBinderAdapter? = null

    override fun globalColor(): Int = KBSkinUtil.getColorValue(KBColor.background)

    override fun initViews() {
        initTabRecycler()
        initIndicatorLine()
    }

    private fun initTabRecycler() {
        tabAdapter = DataLeagueRankingTabAdapter2(tabs)
        binding.rvTab.setupRecyclerView(
            adapter = tabAdapter!!,
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        )
        tabAdapter!!.setOnItemClickListener { _, _, position ->
            selectTab(position)
        }
    }

    private fun initIndicatorLine() {
        binding.viewIndicatorBottomLine.setBackgroundColor(
            KBSkinUtil.getColorValue(KBColor.CARDBG)
        )
    }

    override fun bindingData() {
        super.bindingData()
        // Each payload replaces every tab and ranking list built from earlier data.
        viewModel.bbRankingData.observe(this) { data ->
            bindRankingData(data)
        }

        // The no-data view only applies to the playoff tab; on a ranking tab it is always hidden,
        // whatever the flag says.
        viewModel.emptyFlag.observe(this) { isEmpty ->
            if (isKnockout) {
                binding.cslNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.llKnockoutContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
            } else {
                binding.cslNoData.visibility = View.GONE
            }
        }
    }

    private fun bindRankingData(data: DataLeagueBbRankingBean?) {
        tabs.clear()
        lists.clear()
        // data.list[index] holds the groups for tab index. A null name gives an empty label, a
        // null promotionCount gives 0, and only index 0 starts selected. The local lists is only
        // this tab's groups; buildRankingLists appends the built rows to the field.
        data?.tabs?.forEachIndexed { index, tab ->
            val isSelected = index == 0
            val tabItem = RankingTabBean2(tab.name ?: "", isSelected, false)
            val promotionCount = tab.promotionCount ?: 0
            val lists = data?.list?.get(index)
            buildRankingLists(promotionCount, lists)

            tabs.add(tabItem)
        }

        // The playoff tab starts selected only when no regular tab exists. For example, with two
        // regular tabs it becomes the third tab and is unselected.
        if (data?.hasPlayoff == true){
            val tabItem = RankingTabBean2(MLang.getString("Playoffs"),tabs.isEmpty(),true)
            tabs.add(tabItem)
        }

        // When there are no tabs at all, no adapter is set up and the view model's empty state is
        // shown instead.
        if (tabs.isEmpty()) {
            viewModel.showEmpty()
            return
        }

        tabAdapter?.notifyDataSetChanged()
        // The first tab is always shown after new data, whatever its initial flag was.
        selectTab(0)
    }

    private fun bindTabContent(position: Int) {
        if (tabs.isEmpty()) return
        val tab = tabs[position]
        if (tab.isKnockOut) {
            isKnockout = true
            // The knockout rows are emptied before refresh, so the new adapter starts from an
            // empty adapterList that the view model fills.
            viewModel.adapterList.clear()
            viewModel.refresh()
            binding.llKnockoutContent.visibility = View.VISIBLE
            binding.llRankingContent.visibility = View.GONE
            // Each wrapper class is mapped to its own binder. Both binders receive the sport type
            // set in getData.
            knockoutAdapter = SLBaseBinderAdapter(viewModel.adapterList).apply {
                loadMoreModule.loadMoreView = MultiLangLoadMoreView()
                addItemBinder(
                    LeagueKnockoutFinalsWrapper::class.java,
                    LeagueKnockoutFinalsBinder(viewModel.sportType),
                )
                addItemBinder(
                    LeagueKnockoutNormalWrapper::class.java,
                    LeagueKnockoutNormalBinder(viewModel.sportType),
                )
            }
            binding.rvKnockout.setupRecyclerView(
                adapter = knockoutAdapter!!,
                layoutManager = LinearLayoutManager(requireContext())
            )
        } else {
            isKnockout = false
            binding.llKnockoutContent.visibility = View.GONE
            binding.llRankingContent.visibility = View.VISIBLE
            val layoutManager = StickyHeadersLinearLayoutManager<DataBbRankingListAdapter>(context)
            // Only regular tabs reach this branch, and each one has a matching entry in lists at
            // the same position.
            val mAdapter = DataBbRankingListAdapter(lists[position])
            binding.rvBbRankingSub.setupRecyclerView(
                mAdapter,
                layoutManager = layoutManager,
            )
        }
    }

    /**
     * Each group adds two rows: a title taken from its first entry's name (empty if the group is
     * null or empty), then one wrapper holding all entries and promotionCount. For example, two
     * groups of 8 teams give 4 rows. Only entries in the first group get the true flag.
     */
    private fun buildRankingLists(promotionCount: Int, lists: List<List<BbRankingBean>?>?) {
        val adapterList = ObservableAdapterList<Any>()
        lists?.forEachIndexed { index, list ->
            val rankingTitle = BbRankingTitleWarrper(list?.firstOrNull()?.name ?: "")
            adapterList.add(rankingTitle)

            val myList = mutableListOf<BbRankingInnerBeanWarrper>()
            list?.forEach { element ->
                val beanInner = BbRankingInnerBeanWarrper(index == 0, element)
                myList.add(beanInner)
            }
            val rankingBean = BbRankingBeanWarrper(myList, promotionCount)
            adapterList.add(rankingBean)
        }
        this.lists.add(adapterList)
    }

    /**
     * Exactly one tab ends up selected. The whole strip is redrawn because the old selection could
     * be at any index.
     */
    private fun selectTab(position: Int) {
        tabs.forEachIndexed { index, tab ->
            tab.isSelected = index == position
        }
        tabAdapter?.notifyDataSetChanged()
        bindTabContent(position)
    }

    override fun getRegisterTarget(): Any = binding.llContainer

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        viewModel.sportType = DataMatchType.BASKETBALL
        // Missing arguments become 0. newInstance puts only competition_id, so seasonId stays 0
        // unless season_id is supplied another way.
        viewModel.leagueId = bundle?.getLong("competition_id", 0L) ?: 0L
        viewModel.seasonId = bundle?.getLong("season_id", 0L) ?: 0L
    }

    override fun observeEvent() {
        super.observeEvent()
        //切换赛季事件
        MsgSender.getInstance().clearChannel("change_season_event" + viewModel.leagueId + 0)
        MsgWatcher.observe(this) {
            observeChannels(arrayOf("change_season_event" + viewModel.leagueId + 0)) { bundle ->
                if (bundle.getLong("competition_id") == viewModel.leagueId) {
                    if (bundle.getLong("season_id") <= 0L) {
                        showEmpty()
                        return@observeChannels
                    }
                    if (viewModel.seasonId == bundle.getLong("season_id")) {
                        return@observeChannels
                    }
                    viewModel.seasonId = bundle.getLong("season_id")
                    loadData2()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapters are detached while the binding still exists. The row lists are then
        // emptied, so the next view starts with no rows from this one.
        this.tabAdapter?.onDetachedFromRecyclerView(binding.rvTab)
        this.knockoutAdapter?.onDetachedFromRecyclerView(binding.rvKnockout)
        this.tabAdapter = null
        lists.clear()
        viewModel.adapterList.clear()
        super.onDestroyView()
        releaseResources()
    }

    override fun onPause() {
        super.onPause()
        // A loading state still active when the fragment pauses is hidden, and an empty tab strip
        // falls back to the empty state.
        if (viewModel.loadingLiveData.value == true) {
            viewModel.hideLoading()
        }
        if (tabs.isEmpty()) {
            viewModel.showEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // Observation is set up again on every resume, paired with clearing the channel in onStop.
        observeEvent()
    }

    override fun onStop() {
        super.onStop()
        MsgSender.getInstance().clearChannel("change_season_event" + viewModel.leagueId + 0)
    }
    companion object {
        fun newInstance(competitionId: Long): DataBbRankingFragment2 {
            val bundle = Bundle()
            val fragment = DataBbRankingFragment2()
            bundle.putLong("competition_id", competitionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs after super.onDestroyView. It resets the base class's loaded, view-created and init
     * flags, then drops the binding and closes the load helpers.
     */
    private fun releaseResources() {
        setLoaded(false)
        setCreateView(false)
        setInitView(false)
        this._binding = null
        this.mLoadStrategy?.close()
        this.mLoadStrategy = null
        this.mLoadMoreProxy?.close()
        this.mLoadStrategy = null
    }
}
