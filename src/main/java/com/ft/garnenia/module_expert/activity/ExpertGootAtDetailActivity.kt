/*
 * Shows one expert's record in a single league: a header with the competition logo and name, and
 * below it a list of scheme rows. The adapter draws viewModel.historyList, choosing a binder by
 * each item's class. Tapping a title row flips its checked state and reloads star schemes filtered
 * by that state. loadData picks between the full detail request and the star-scheme request based
 * on viewModel.starType. Header updates arrive through leagueLiveData, and scheme rows that scroll
 * into view are sent as exposure events.
 */
package com.ft.garnenia.module_expert.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.SchemeItemSimpleTitleWarrper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemSimpleBinder
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemSimpleTitleBinder
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.ItemShowDetector
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_expert.bean.ExpertGoodAtLeagueItemBean
import com.ft.garnenia.module_expert.binder.ExpertGoodAtLeagueInfoBinder
import com.ft.garnenia.module_expert.binder.ExpertSchemeEmptyBinder
import com.ft.garnenia.module_expert.databinding.ActivityExpertGoodAtDetailBinding
import com.ft.garnenia.module_expert.vm.ExpertGoodAtVM
import com.gyf.immersionbar.ImmersionBar
import com.therouter.router.Autowired

class ExpertGootAtDetailActivity : BaseLoadSirActivity<ExpertGoodAtVM, ActivityExpertGoodAtDetailBinding>() {

    /**
     * Filled by the router from the "id" extra, and stays 0 when the extra is absent.
     */
    @JvmField
    @Autowired(name = "id")
    var expertId: Long = 0
    /**
     * Filled from the "league_id" extra. The list screen sets it from the tapped item's
     * competitionId, or 0 when that is null.
     */
    @JvmField
    @Autowired(name = "league_id")
    var leagueId: Long = 0

    /**
     * Lazy, so it is first built when initRecyclerView or getLoadMoreProxy reads it. Item
     * positions it reports are looked up in viewModel.historyList, so the two must stay in the
     * same order.
     */
    private val adapter by lazy {
        SLBaseBinderAdapter(viewModel.historyList).also { adapter ->
            adapter.loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            adapter.addItemBinder(ExpertGoodAtLeagueItemBean::class.java, ExpertGoodAtLeagueInfoBinder())
            adapter.addItemBinder(SchemeItemWarrper::class.java, SchemeItemSimpleBinder())
            // Items held as plain Strings are drawn by ExpertSchemeEmptyBinder.
            adapter.addItemBinder(String::class.java, ExpertSchemeEmptyBinder())
            adapter.addItemBinder(SchemeItemSimpleTitleWarrper::class.java, SchemeItemSimpleTitleBinder {
                // The flag is flipped before reloadByTitle reads it. So a tap on an unchecked
                // title requests type 1, and a tap on a checked one requests type 0.
                it.isChecked = !it.isChecked
                reloadByTitle(it)
            })
        }
    }

    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        viewModel.leagueId = expertId
        viewModel.expertId = leagueId
    }

    override fun applySkin() {
        super.applySkin()
        with(binding) {
            tvTitle.applyTextColor(KBColor.title)
            root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }
    }

    override fun bindingData() {
        super.bindingData()
        // Each league value from the view model rewrites the header. A null value hides both the
        // logo and the title.
        observeWithLifecycle(viewModel.leagueLiveData) {
            showLeagueInfo(it)
        }
    }

    private fun reloadByTitle(titleWarrper: SchemeItemSimpleTitleWarrper) {
        // Matches on title text rather than on the same object, so the row is found even if the
        // list holds a different instance with that title.
        val position = viewModel.historyList.indexOfFirst { it is SchemeItemSimpleTitleWarrper && it.title == titleWarrper.title }
        adapter.notifyItemChanged(position)
        showLoading()
        // Passes true as the refresh flag, so the filtered schemes are requested as a fresh load.
        viewModel.loadStarSchemes(if (titleWarrper.isChecked) 1 else 0, true)
    }

    private fun showLeagueInfo(bean: ExpertGoodAtLeagueItemBean?) {
        with(binding) {
            if (bean == null) {
                ivTeamLogo.setVisibleOrInvisible(false)
                tvTitle.setVisibleOrInvisible(false)
            } else {
                ivTeamLogo.loadTeamLogo(bean.competitionLogo)
                tvTitle.text = bean.competitionName
                ivTeamLogo.setVisibleOrInvisible(true)
                tvTitle.setVisibleOrInvisible(true)
            }
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            // Pull-to-refresh is turned off. Loading more still goes through the proxy built in
            // getLoadMoreProxy.
            refreshLayout.setEnableRefresh(false)
            rvGoodAtDetail.setupRecyclerView(
                adapter = adapter,
                layoutManager = LinearLayoutManager(this@ExpertGootAtDetailActivity),
                itemDecoration = SpaceItemDecoration(10),
            )
            // The callback gets an adapter position. getOrNull skips positions outside
            // historyList, and only SchemeItemWarrper rows are reported.
            val helper = ItemShowDetector(rvGoodAtDetail) { position ->
                Log.i("AttachedToWindow", "onChildViewAttachedToWindow: $position")
                viewModel.historyList.getOrNull(position)?.let { bean ->
                    if (bean is SchemeItemWarrper) {
                        trackItemExposure(bean)
                    }
                }
            }
            helper.threshold = 2
            helper.hasFiltrationRepe = false
            helper.isRule = true
        }
    }

    private fun initListener() {
        with(binding) {
            ivBack.onDefaultClick { finish() }
        }
    }

    override fun initViews() {
        applySkin()
        initRecyclerView()
        initListener()
        // The page-level loading state is shown before the first request is sent.
        viewModel.showPageLoading()
        loadData()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        // A starType of 0 selects the full detail request. Any other value requests star schemes
        // with that same value, so paging or reloading keeps the current filter.
        if (viewModel.starType == 0) {
            viewModel.loadExpertGoodAtDetail(isRefresh)
        } else {
            viewModel.loadStarSchemes(viewModel.starType, isRefresh)
        }
    }

    override fun setStatusBar() {
        with(ImmersionBar.with(this)) {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            statusBarColorInt(resources.getColor(com.ft.garnenia.lib_base.R.color.white))
            init()
        }
    }

    override fun getLoadMoreProxy(): SLMixProxy {
        // Pairs the refresh layout with the adapter for load-more. autoFullPage is off.
        return SLMixProxy(binding.refreshLayout, adapter, autoFullPage = false)
    }

    override fun pageName(): String = "专家擅长联赛详情"

    /**
     * Load-state views are attached to the refresh layout, not the whole page.
     */
    override fun getRegisterTarget(): Any {
        return binding.refreshLayout
    }

    // 比赛方案曝光埋点
    private fun trackItemExposure(item: SchemeItemWarrper) {
        // Values are written as strings, except scheme_type, which is whatever
        // getSchemeConfidentDesc returns.
        val params = HashMap<String, Any?>()
        val itemName = item.bean.title ?: ""
        // Titles longer than 50 characters are cut to their first 50; for example, a 72-character
        // title sends characters 0 to 49. A null title sends an empty string.
        params["Um_Key_ItemName"] = if (itemName.length > 50) {
            itemName.subSequence(0, 50)
        } else {
            itemName
        }
        // A missing scheme id or a missing logged-in user is sent as "0".
        params["Um_Key_ItemID"] = "${item.bean.id ?: 0}"
        params["Um_Key_UserID"] = "${UserInfoStore.instance.userInfo?.id ?: 0}"
        params["Um_Key_SourcePage"] = item.sourcePage
        params["Um_Key_SourceTab"] = item.tabName
        // Reported as 1-based, so the item at position 0 is sent as "1".
        params["Um_Key_SourceLocation"] =  "${item.position + 1}"
        params["scheme_type"] =  item.bean.getSchemeConfidentDesc()
        TrackTool.onEvent(this, "Um_Event_ItemExposure",params)
    }
}
