/*
 * Drives a scheme listing screen made of top banners, a grid of quick-entry tiles, a
 * recommended-expert block with its own tab strip, a football/basketball switch, a strip of scheme
 * category tabs and a paged scheme list with pull-to-refresh. The scheme rows and quick-entry
 * items live in the view model's topAdapterList and schemeAdapterList, which the adapters here
 * wrap directly. LiveData observers registered in bindingData push banner, expert, tile,
 * empty-state and counter updates back into the views. Sport and tab choices are written into
 * viewModel.matchType and viewModel.selectedTab before a reload is asked for, and tabSwitchEnabled
 * blocks the sport switch from the start of a load until refreshDone is handled. When switchTab
 * arrives before the view model exists, it only stores schemeType and matchType, and getData
 * copies them over later.
 */
package com.ft.garnenia.module_scheme.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.banner.adapter.KBBannerAdapter
import com.ft.garnenia.lib_base.banner.adapter.KBMatchBannerAdapter
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.bean.BannerWapper
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.loadsir.customcallback.DefSkeletonCallBack
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.ItemShowDetector
import com.ft.garnenia.lib_extension.scrollToFirst
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.showToast
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.adapter.RecommendExpertAdater
import com.ft.garnenia.module_scheme.adapter.SchemeTabAdapter
import com.ft.garnenia.module_scheme.bean.KingKongTabBean
import com.ft.garnenia.module_scheme.bean.SchemeExpertSimpleBean
import com.ft.garnenia.module_scheme.bean.SchemeExpertSimpleBeanWarrper
import com.ft.garnenia.module_scheme.bean.SchemeMatchType
import com.ft.garnenia.module_scheme.bean.SchemeTabWarrper
import com.ft.garnenia.module_scheme.bean.SchemeTopBanner
import com.ft.garnenia.module_scheme.databinding.FragmentKLotterySchemeBinding
import com.ft.garnenia.module_scheme.databinding.SchemeRecommendExpertTabBinding
import com.ft.garnenia.module_scheme.itembinder.SchemeBannerBinder
import com.ft.garnenia.module_scheme.itembinder.SchemeKingKongItemBinder
import com.ft.garnenia.module_scheme.vm.KLotterySchemeVM
import com.google.android.material.appbar.AppBarLayout
import com.kingja.loadsir.callback.Callback
import com.therouter.TheRouter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 *爆料
 */
class KLotterySchemeFragment : BaseLoadSirFragment<KLotterySchemeVM, FragmentKLotterySchemeBinding>(),
    ITabListener ,IScrollToTopListener {
    /**
     * Set by a sport switch that changed matchType. The app bar offset listener consumes it once
     * the bar reports offset 0, so the refresh starts only after the expand animation has
     * finished.
     */
    private var pendingRefresh = false
    /**
     * Gate for the two sport switch views. It is cleared in loadData and by each accepted switch.
     * Only onDelayedScrollReset restores it, one second after refreshDone emits, and it takes
     * whatever value refreshDone carried.
     */
    private var tabSwitchEnabled = true
    /**
     * When true, the app bar is collapsed so the list sits at the top of the screen. It is read
     * from the "scrollToScheme" bundle string in switchTab and cleared once the collapse has
     * happened, either in switchTab or in onDelayedScrollReset.
     */
    var scrollToScheme = false
    /**
     * Scheme tab value. onSchemeTabSelected stores the chosen tab's code here. schemeTabs compares
     * it with 0 to 3 when the tabs are first built, and the filter click uses it as the key into
     * the sport cache.
     */
    var schemeType = 0
    /**
     * Set to true by switchTab, so that getData keeps the sport the caller chose instead of the
     * app config default.
     */
    var tabSwitched = false
    /**
     * Fragment-side copy of the sport. getData copies it to viewModel.matchType, and later code
     * reads the view model's value rather than this one.
     */
    private var matchType = SchemeMatchType.FOOTBALL
    /**
     * Resolved through TheRouter on first use; the !! makes a missing provider throw at that
     * point. It is used to pick the Chinese or the foreign variant of each icon.
     */
    val langProvider: ILangProvider by lazy { TheRouter.get(ILangProvider::class.java)!! }
    /**
     * A one-element list, created already selected, backing the horizontal strip in the expert
     * block. selectSchemeTab sets isSelect on each element by position.
     */
    private val expertTabs by lazy {
        mutableListOf(
            SchemeTabWarrper(
                true, "推荐专家", MLang.getString("Recommended_Experts"),
                KBSkinUtil.getColorValue(KBColor.subtitle), Color.parseColor("#FFF7610E"),
                if (langProvider.isChinese()) {
                    R.drawable.ic_recommend_expert
                } else {
                    R.drawable.ic_recommend_expert_foreign
                },
                false
            )
        )
    }
    /**
     * A click hands back the adapter position to selectSchemeTab, which reloads the recommended
     * experts.
     */
    private val expertTabAdapter by lazy { SchemeTabAdapter { selectSchemeTab(it) } }

    //顶部入口切换数据
    private val kingKongAdapter by lazy {
        // Wraps viewModel.topAdapterList itself. showKingKongTop therefore changes the tiles by
        // writing into that list, not by calling the adapter.
        SLBaseBinderAdapter(viewModel.topAdapterList).apply {
            addItemBinder(KingKongTabBean :: class.java, SchemeKingKongItemBinder())
        }
    }

    /**
     * A second adapter over the same topAdapterList, used by the grid shown when the A/B flag is
     * 1. Both adapters see every change made to that list.
     */
    private val kingKongAdapterNew by lazy {
        SLBaseBinderAdapter(viewModel.topAdapterList).apply {
            addItemBinder(KingKongTabBean :: class.java, SchemeKingKongItemBinder())
        }
    }

    /**
     * Five is only the starting span count; showKingKongTop lowers it to the item count when there
     * are fewer than five tiles.
     */
    private val kingKongLayoutManager: GridLayoutManager by lazy { GridLayoutManager(context, 5) }

    /**
     * Span count for the alternate grid, adjusted by showKingKongNew in the same way.
     */
    private val kingKongLayoutManagerNew: GridLayoutManager by lazy { GridLayoutManager(context, 5) }

    // ========== 方案 Tab ==========
    private val schemeTabs by lazy {
        // Four tabs whose last constructor argument is the tab code: 0, 1, 8 and 9. The first tab
        // uses a fixed highlight colour and an icon chosen by language; the others use the skin
        // primary colour and no icon. refreshSchemeTabs removes the code-9 tab for basketball and
        // re-adds it for football, so positions 0 to 2 hold the same tabs for both sports.
        arrayListOf(
            SchemeTabWarrper(
                schemeType == 0, "今日热卖", MLang.getString("Todays_Hot_Sale"),
                KBSkinUtil.getColorValue(KBColor.subtitle),
                Color.parseColor("#FFF7610E"),
                if (langProvider.isChinese()) {
                    R.drawable.ic_scheme_today_hot_sell
                } else {
                    R.drawable.ic_scheme_today_hot_sell_foreign
                },
                tab = 0
            ),
            SchemeTabWarrper(
                schemeType == 1, "连红", MLang.getString("Continuous_Red1"),
                KBSkinUtil.getColorValue(KBColor.subtitle),
                KBSkinUtil.getColorValue(KBColor.primary),
                null, true, 1
            ),
            SchemeTabWarrper(
                schemeType == 2, "近期爆棚",
                MLang.getString("Recent_Hot_Streak"),
                KBSkinUtil.getColorValue(KBColor.subtitle),
                KBSkinUtil.getColorValue(KBColor.primary),
                null, true, 8
            ),
            SchemeTabWarrper(
                schemeType == 3, "稳定盈利",
                MLang.getString("Stable_Profit"),
                KBSkinUtil.getColorValue(KBColor.subtitle),
                KBSkinUtil.getColorValue(KBColor.primary),
                null, true, 9
            )

        )
    }
    /**
     * A click returns the adapter position, and onSchemeTabSelected maps that position to a tab
     * code through schemeTabs.
     */
    private val schemeTabAdapter by lazy { SchemeTabAdapter { onSchemeTabSelected(it) } }
    /**
     * Its items are the selected recommended-expert group, which updateExpertList sets.
     */
    private val recommendExpertAdapter by lazy { RecommendExpertAdater(RecommendExpertClickHandler(this)) }

    /**
     * Wraps viewModel.schemeAdapterList and renders two row kinds: scheme rows (SchemeItemWarrper)
     * and inline banners (BannerWapper). The row callbacks go to handler objects that keep this
     * fragment and call back through the forward methods at the end of the class.
     */
    private val schemeAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.schemeAdapterList).apply {
            // A load-more footer whose text comes from the language layer.
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(
                SchemeItemWarrper::class.java,
                SchemeItemBinder(
                    pageName() ?: "",
                    true,
                    expertOnsaleOperateListener = SchemeItemActionHandler(this@KLotterySchemeFragment),
                    onExpertClickListener = SchemeOpenHandler(this@KLotterySchemeFragment)
                )
            )
            addItemBinder(BannerWapper::class.java, SchemeBannerBinder(this@KLotterySchemeFragment))
        }
    }

    companion object {
        /**
         * Plain factory with no arguments. The starting tab and sport arrive later, through
         * switchTab.
         */
        fun create(): KLotterySchemeFragment {
            return KLotterySchemeFragment()
        }
    }

    /**
     * Copies schemeType into viewModel.selectedTab. Unless switchTab already chose a sport, app
     * config teaCategoryTab decides it: 1 means football, any other non-null value means
     * basketball, and null leaves matchType as it is. Example: teaCategoryTab 2 with tabSwitched
     * false gives basketball. Whichever way it was decided, the result is then written to
     * viewModel.matchType.
     */
    override fun getData(data: Bundle?) {
        super.getData(data)
        viewModel.selectedTab = schemeType
        if (!tabSwitched) {
            CommonStore.getAppConfig()?.teaCategoryTab?.let {
                // Reads the config a second time; inside the let the value is already known to be
                // non-null.
                matchType = if (1 == CommonStore.getAppConfig()?.teaCategoryTab) {
                    SchemeMatchType.FOOTBALL
                } else {
                    SchemeMatchType.BASKETBALL
                }
            }
        }
        viewModel.matchType = matchType
    }

    /**
     * Also sent as the source page by the item binder, the filter route and item exposure
     * tracking.
     */
    override fun pageName(): String? {
        return "爆料-K球彩经"
    }

    /**
     * Listens on two message channels. Filter results go to SchemeResultHandler. Login events
     * reload through SchemeReloadHandler and then refresh the sport icon.
     */
    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher(this) {
            observeChannels(arrayOf("scheme_condition_result"), SchemeResultHandler(this@KLotterySchemeFragment))
            observeChannels(arrayOf("EVENT_LOGIN")) {
                SchemeReloadHandler(this@KLotterySchemeFragment)(it)
                // Runs after the reload handler, so the icon reflects any sport change that the
                // handler made.
                updateMatchSwitchIcon()
            }
        }
    }

    /**
     * After a skin change, reapplies the top banner indicator colours (white, and white at half
     * alpha) and the filter label colour. The null check skips all of it when the views are gone.
     */
    override fun applySkin() {
        super.applySkin()
        _binding?.let {
            it.topBanner.bannerLotterySchemeTop.setIndicatorSelectedColor(resources.getColor(R.color.white))
            it.topBanner.bannerLotterySchemeTop.setIndicatorNormalColor(ColorUtils.setAlphaComponent(resources.getColor(R.color.white), 0.5f))
            it.tvSchemeFilter.applyTextColor(KBColor.subtitle)
        }
    }

    /**
     * initRecyclerViews installs the adapters and trims the scheme tabs to the current sport
     * before initListeners wires the clicks. When scrollToScheme is set, the app bar starts out
     * collapsed.
     */
    override fun initViews() {
        prepareData()
        setNoDataText()
        updateMatchSwitchIcon()
        initBanners()
        initRecyclerViews()
        initListeners()
        if (scrollToScheme) {
            _binding?.appbar?.setExpanded(false)
        }
    }

    /**
     * Every observer is tied to the view lifecycle, so updates stop while no view exists.
     */
    override fun bindingData() {
        super.bindingData()
        observeInViewLifecycle(viewModel.topBanner) {
            updateTopBanners(it)
        }
        observeInViewLifecycle(viewModel.waistBanner001) {
            updateWaist001Banner(it)
        }
        observeInViewLifecycle(viewModel.waistBanner002) {
            updateWaist002Banner(it)
        }
        observeInViewLifecycle(viewModel.recommendExperts) {
            updateExpertTabs(it)
        }
        observeInViewLifecycle(viewModel.kingKongTabs) {
            // The flag is read on every emission. A value of 1 fills the alternate tile grid; any
            // other value fills the original one.
            if (CommonStore.getAbTest() == 1) {
                showKingKongNew(it)
            } else {
                showKingKongTop(it)
            }
        }
        observeInViewLifecycle(viewModel.emptyState) {
            setEmptyVisibility(it)
        }
        // This is the path that re-enables the sport switch, through onDelayedScrollReset.
        observeInViewLifecycle(viewModel.refreshDone) {
            onDelayedScrollReset(it)
        }
        // Carries an index into schemeAdapterList. notifySchemeItemChanged ignores indexes outside
        // the list.
        observeInViewLifecycle(viewModel.updatePosition) {
            notifySchemeItemChanged(it)
        }
        // A null count puts the filter label back into its plain state.
        observeInViewLifecycle(viewModel.totalCount) {
            updateFilterText(it)
        }

        observeInViewLifecycle(viewModel.expertLivingStatus) {
            onExpertLivingUpdate(it)
        }
    }

    /**
     * Sets the label of the empty-state view from the language layer.
     */
    private fun setNoDataText() {
        _binding?.tvSchemeNoData?.text = MLang.getString("No_data")
    }

    private fun prepareData(){

    }

    /**
     * Skeleton placeholder drawn while the first page is loading.
     */
    override fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback> {
        return LoadSirPageWrapper(DefSkeletonCallBack(-1, R.drawable.bg_skeleton_scheme))
    }

    /**
     * Clears tabSwitchEnabled before delegating, so taps on the sport switch are ignored until
     * refreshDone comes back through onDelayedScrollReset.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        tabSwitchEnabled = false
        super.loadData(loadingType, isRefresh)
    }

    /**
     * First visible load. It shows the page loading state, then requests data with the default
     * arguments.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        showPageLoading()
        loadData()
    }

    /**
     * Only acts while no refresh is in progress (refreshing turns true once the list request has
     * answered). It expands the app bar and scrolls to the first row first, then makes the
     * refresh-layout call 200 ms later.
     */
    override fun notifyContentScrollToTop() {
        // The expand and the scroll run right away; the delayed refresh reads the binding captured
        // here.
        _binding?.let { binding ->
            if (viewModel.refreshing.value == true) {
                binding.appbar.setExpanded(true)
                binding.rvHomeScheme.scrollToFirst()
                binding.root.postDelayed({
                    binding.refreshLayout.autoRefresh()
                }, 200)
            }
        }
    }

    /**
     * Bundle keys: "scrollToScheme" is compared with the string "true", "subindex" "0" means
     * football and any other value basketball, and "schemeType" is an int. With the view model
     * ready: if tab and sport already match, nothing reloads. Otherwise the tabs are rebuilt and
     * data reloads. Example: subindex "1" and schemeType 8 while the view model is on football
     * gives basketball, selectedTab 8, three tabs, and a reload.
     */
    override fun switchTab(data: Bundle) {
        scrollToScheme = data.getString("scrollToScheme") == "true"
        tabSwitched = true
        if (isVMInitialized()) {
            // The equality check below compares 0 with viewModel.selectedTab. The bundle's
            // schemeType is only read in the reload branch.
            schemeType = 0
            matchType = if (data.getString("subindex") == "0") {
                SchemeMatchType.FOOTBALL
            } else {
                SchemeMatchType.BASKETBALL
            }
            if (schemeType == viewModel.selectedTab && matchType == viewModel.matchType) {
                // Collapses only when rows already exist. Otherwise scrollToScheme stays true, and
                // onDelayedScrollReset collapses the bar after the next refresh.
                if (viewModel.schemeAdapterList.isNotEmpty() && scrollToScheme) {
                    _binding?.appbar?.setExpanded(false)
                    scrollToScheme = false
                }
            } else {
                // The loading state is shown before the tab and sport are changed, so the old rows
                // are covered during the reload.
                viewModel.showLoading()
                viewModel.selectedTab = data.getInt("schemeType")
                viewModel.matchType = if (data.getString("subindex") == "0") {
                    SchemeMatchType.FOOTBALL
                } else {
                    SchemeMatchType.BASKETBALL
                }
                // The tabs are trimmed or extended before setList, so the adapter gets the right
                // count. updateTabSelection then marks the tab at the position given.
                refreshSchemeTabs()
                schemeTabAdapter.setList(schemeTabs)
                updateTabSelection(viewModel.selectedTab)
                updateMatchSwitchIcon()
                loadData()
            }
        } else {
            // Without a view model there is nothing to reload. The values are only stored, and
            // getData copies them in later.
            schemeType = data.getInt("schemeType")
            matchType = if (data.getString("subindex") == "0") {
                SchemeMatchType.FOOTBALL
            } else {
                SchemeMatchType.BASKETBALL
            }
        }
    }

    /**
     * A null or empty list hides the whole expert block. Otherwise the tab views are built from
     * the list.
     */
    private fun updateExpertTabs(contentData: List<SchemeExpertSimpleBeanWarrper>?) {
        if(contentData == null || contentData.isEmpty()){
            _binding?.topExpert?.root?.setVisibleIf(false)
            return
        }else{
            renderExpertTabs(contentData)
        }
    }
    /**
     * Finds the first scheme row whose bean id matches and redraws it. It scrolls to that row only
     * when expertOnsale is null or empty. The return stops at the first match; banner rows fail
     * the type check, and no match does nothing.
     */
    private fun scrollToSchemeItem(bean: SchemeListItemBean) {
        viewModel.schemeAdapterList.forEachIndexed { index, item ->
            if (item is SchemeItemWarrper && item.bean.id == bean.id) {
                schemeAdapter.notifyItemChanged(index)
                val expertOnsale = item.bean.expertOnsale
                if (expertOnsale.isNullOrEmpty()) {
                    _binding?.rvHomeScheme?.scrollToPosition(index)
                }
                return
            }
        }
    }

    /**
     * Scrolls back to the first row before hiding anything, then shows either the list or the
     * empty scroll view, never both.
     */
    private fun setEmptyVisibility(showEmpty: Boolean) {
        _binding?.let {
            it.rvHomeScheme.scrollToFirst()
            it.rvHomeScheme.setVisibleIf(!showEmpty)
            it.nsv.setVisibleIf(showEmpty)
        }
    }
    /**
     * Page background taken from the skin background colour.
     */
    override fun globalColor() = KBSkinUtil.getColorValue(KBColor.background)
    /**
     * The container that the loading, empty and error layers cover.
     */
    override fun getRegisterTarget() = _binding?.clContainer
    override fun needRefreshData() = true

    /**
     * Returns null before the view exists or after it is destroyed. Otherwise it returns a proxy
     * that joins the refresh layout and schemeAdapter with load-more turned on.
     */
    override fun getLoadMoreProxy(): ILoadMoreAble? {
        return if (null == _binding) {
            null
        } else {
            SLMixProxy(_binding!!.refreshLayout, schemeAdapter, hasLoadMore = true)
        }
    }
    /**
     * videoType 3 opens a live room by liveId. Type 2 opens the basketball match detail and type 1
     * the football match detail, each with matchId and liveId. Missing ids are sent as 0. Any
     * other type, or a null bean, does nothing.
     */
    private fun openLiveDetail(expertLivingWrraper: ExpertLivingWrraper){
        expertLivingWrraper.expertLivingBean?.let {
            when(it.videoType){
                3 -> {
                    TheRouter.build("native/common/live/detail")
                        .withLong("liveId", it.liveId ?: 0L)
                        .navigation()
                }
                2 -> {
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", it.matchId ?: 0L)
                        .withLong("liveId", it.liveId ?: 0L)
                        .navigation()
                }
                1 -> {
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", it.matchId ?: 0L)
                        .withLong("liveId", it.liveId ?: 0L)
                        .navigation()
                }
            }
        }
    }

    /**
     * Extra flags come from viewModel.currentTab: 5 sets selectStar, and 3 or 4 set
     * forceSelectAll. Null fields fall back to 0 or to an empty string.
     */
    private fun openExpertDetail(expertLivingWrraper: ExpertLivingWrraper){
        TheRouter.build("flutter/expert/detail")
            .withLong("id",expertLivingWrraper.expertId ?: 0L)
            .withString("sourcePage",expertLivingWrraper.sourcePage ?: "")
            .withString("sourceTab",expertLivingWrraper.sourceTab ?: "")
            .withInt("flag",expertLivingWrraper.flag ?: 0)
            .withBoolean("selectStar", (viewModel.currentTab == 5))
            .withBoolean(
                "forceSelectAll", (viewModel.currentTab == 3 || viewModel.currentTab == 4)
            )
            .navigation()
    }

    /**
     * A liveId that is null, 0 or negative shows the "live_end" toast and opens the expert page
     * instead. A positive liveId opens the live or match page.
     */
    private fun onExpertLivingUpdate(wrraper: ExpertLivingWrraper) {
        if ((wrraper.expertLivingBean?.liveId ?: 0L) <= 0L) {
            showToast(MLang.getString("live_end"))
            openExpertDetail(wrraper)
        } else {
            openLiveDetail(wrraper)
        }
    }

    /**
     * Wires every click and listener once, against the current binding; nothing happens if the
     * view is already gone.
     */
    private fun initListeners(){
        _binding?.let {binding ->
            binding.topExpert.tvCompleteRank.apply {
                text = MLang.getString("View_Full_Ranking")
                // The ranking page gets tab 0 for football and 1 for basketball, with the category
                // from getExpertCategory.
                onDefaultClick {
                    //跳转flutter页面
                    TheRouter.build("flutter/expert/expertRank")
                        .withInt(
                            "tab", if (viewModel.matchType == SchemeMatchType.FOOTBALL) {
                                0
                            } else {
                                1
                            }
                        )
                        .withInt("category", getExpertCategory())
                        .navigation()
                }
            }

            // Ignored while a load is running. It always shows the on-site entry, but reloads only
            // when the sport actually changes. The refresh is not started here: the app bar
            // expands, the list jumps to the top, and pendingRefresh makes the offset listener
            // start the refresh once the bar is fully open.
            binding.viewTempFb.setOnClickListener {
                if (!tabSwitchEnabled) {
                    return@setOnClickListener
                }
                binding.clSchemeOnSite.setVisibleIf(true)
                if (viewModel.matchType != SchemeMatchType.FOOTBALL) {
                    viewModel.showLoading(true)
                    tabSwitchEnabled = false
                    viewModel.matchType = SchemeMatchType.FOOTBALL
                    updateMatchSwitchIcon()
                    refreshSchemeTabs()
                    schemeTabAdapter.setList(schemeTabs)
                    binding.appbar.setExpanded(true)
                    binding.rvHomeScheme.scrollToPosition(0)
                    pendingRefresh = true
                }
            }

            // Same flow as football, but the on-site entry is hidden.
            binding.viewTempBb.setOnClickListener {
                if (!tabSwitchEnabled) {
                    return@setOnClickListener
                }
                binding.clSchemeOnSite.setVisibleIf(false)
                if (viewModel.matchType != SchemeMatchType.BASKETBALL) {
                    viewModel.showLoading(true)
                    tabSwitchEnabled = false
                    viewModel.matchType = SchemeMatchType.BASKETBALL
                    updateMatchSwitchIcon()
                    refreshSchemeTabs()
                    // The code-9 tab is removed for basketball, so a selection of 9 falls back to
                    // tab 0 before the tab list is reset.
                    if (viewModel.selectedTab == 9) {
                        viewModel.selectedTab = 0
                        updateTabSelection(viewModel.selectedTab)
                    }
                    schemeTabAdapter.setList(schemeTabs)
                    binding.appbar.setExpanded(true)
                    binding.rvHomeScheme.scrollToPosition(0)
                    pendingRefresh = true
                }
            }

            // Called on every app bar offset change. It acts only when the bar is fully expanded
            // and a sport switch is waiting, and it clears the flag so the refresh runs once.
            binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (verticalOffset == 0 && pendingRefresh) {
                    binding.refreshLayout.autoRefresh()
                    pendingRefresh = false
                }
            })
            // Opens the on-site scheme page using the hosting activity as context.
            binding.clSchemeOnSite.onDefaultClick {
                TheRouter.build("native/scheme/onSiteSchemePage")
                    .navigation(requireActivity())
            }
            // Sends the sport code, the selected tab and the source page. It also sends the cached
            // selection for the current sport, looked up with schemeType as the key.
            binding.tvSchemeFilter.onDefaultClick {
                TheRouter.build("native/scheme/conditionFilter")
                    .withInt("category", viewModel.matchCode)
                    .withInt("tab", viewModel.selectedTab)
                    .withString("sourcePage", pageName() ?: "")
                    .withSerializable("selectData", (if (SchemeMatchType.FOOTBALL.code == viewModel.matchCode) {
                        viewModel.footballCache
                    } else {
                        viewModel.basketballCache
                    })[schemeType])
                    .navigation(requireActivity())
            }
            // Label of the empty expert list, in the tip colour.
            binding.topExpert.tvNoData.apply {
                text = "${MLang.getString("No_data")}~"
                applyTextColor(KBColor.tip)
            }
            // Skipped when the tab layout has no config. Otherwise selected tabs use the primary
            // colour in bold, and the others the subtitle colour.
            binding.topExpert.expertTabLayout.tabLayoutConfig?.apply {
                tabDeselectColor = KBSkinUtil.getColorValue(KBColor.subtitle)
                tabSelectColor = KBSkinUtil.getColorValue(KBColor.primary)
                tabEnableTextBold = true
            }
        }
    }

    /**
     * Sets up four carousels the same way: start position 1, 1000 ms page animation, 5000 ms
     * between pages, lifecycle tied to this fragment. Each one reports an exposure event when a
     * page is selected, but only while the fragment is resumed, so carousels turning in the
     * background add no events.
     */
    private fun initBanners(){
        _binding?.topBanner?.bannerLotterySchemeTop?.apply {
            setStartPosition(1)
            setIntercept(false)
            setAdapter(KBBannerAdapter())
                .addBannerLifecycleObserver(this@KLotterySchemeFragment)
                .setIndicator(RectangleIndicator(context))
            //设置轮播时间
            setScrollTime(1000)
            //轮播时间
            setLoopTime(5000L)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    if (!isResumed) return
                    //上报事件
                    viewModel.topBanner.value?.apply {
                        // Only the type-1 payload feeds this carousel. position indexes into that
                        // same banner list.
                        if (type == 1 && !banner.isNullOrEmpty()) {
                            val bean = banner!![position]
                            trackEvent(
                                requireContext(),
                                "Um_Event_ADExposure",
                                mapOf(
                                    Pair("Um_key_ADID", bean.id.toString()),
                                    Pair("Um_key_ADLocation", ""),
                                    Pair(
                                        "Um_key_ADCategory",
                                        BannerBean.fetchPlaceDesc(bean.place) ?: ""
                                    ),
                                    Pair(
                                        "Um_Key_UserID",
                                        (UserInfoStore.userInfo?.id ?: 0L).toString()
                                    )
                                )
                            )
                        }
                    }

                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

        _binding?.topMatchBanner?.bannerSchemeTopMatch?.apply {
            setStartPosition(1)
            setIntercept(false)
            setAdapter(KBMatchBannerAdapter())
                .addBannerLifecycleObserver(this@KLotterySchemeFragment)
                .setIndicator(RectangleIndicator(context))
            //设置轮播时间
            setScrollTime(1000)
            //轮播时间
            setLoopTime(5000L)
            setIndicatorSelectedColor(Color.WHITE)
            setIndicatorNormalColor(
                ColorUtils.setAlphaComponent(
                    Color.WHITE,
                    0.5f
                )
            )
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The same resumed check as the other carousels, written here as a lifecycle state
                // comparison.
                override fun onPageSelected(position: Int) {

                    if (lifecycle.currentState != Lifecycle.State.RESUMED) return
                    viewModel.topBanner.value?.apply {
                        // Only the type-2 payload feeds this carousel. Each page holds a group of
                        // experts.
                        if (type == 2 && !expertRecommend.isNullOrEmpty()) {
                            Log.i("MatchBannerAdapter", "onPageSelected: ")
                            val bean = expertRecommend!![position]
                            // Sends one event per expert on the page, located as "banner" plus the
                            // page number and expert number, both 1-based. Example: the second
                            // page's third expert gives banner2-3.
                            bean.expertList?.forEachIndexed { index, expert ->
                                //上报事件
                                trackEvent(
                                    requireContext(),
                                    "Um_Event_ItemExposure",
                                    mapOf(
                                        Pair("Um_Key_ItemID", expert.schemeId.toString()),
                                        Pair(
                                            "Um_Key_UserID",
                                            (UserInfoStore.userInfo?.id ?: 0L).toString()
                                        ),
                                        Pair("Um_Key_SourcePage", "爆料页"),
                                        Pair("Um_Key_SourceTab", "顶部banner"),
                                        Pair(
                                            "Um_Key_SourceLocation",
                                            "banner${position + 1}-${index + 1}"
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

        _binding?.bannerWaist001?.apply {
            setStartPosition(1)
            setIntercept(false)
            setAdapter(KBBannerAdapter())
                .addBannerLifecycleObserver(this@KLotterySchemeFragment)
                .setIndicator(RectangleIndicator(context))
            setIndicatorSelectedColor(Color.WHITE)
            setIndicatorNormalColor(
                ColorUtils.setAlphaComponent(
                    Color.WHITE,
                    0.5f
                )
            )
            //设置轮播时间
            setScrollTime(1000)
            //轮播时间
            setLoopTime(5000L)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Reads the waist list that was last given to this carousel. position indexes that
                // list.
                override fun onPageSelected(position: Int) {
                    if (!isResumed) return
                    viewModel.waistBanner001.value?.apply {
                        val bean = this[position]
                        trackEvent(
                            requireContext(),
                            "Um_Event_ADExposure",
                            mapOf(
                                Pair("Um_key_ADID", bean.id.toString()),
                                Pair("Um_key_ADLocation", ""),
                                Pair(
                                    "Um_key_ADCategory",
                                    BannerBean.fetchPlaceDesc(bean.place) ?: ""
                                ),
                                Pair(
                                    "Um_Key_UserID",
                                    (UserInfoStore.userInfo?.id ?: 0L).toString()
                                )
                            )
                        )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

        _binding?.bannerWaist002?.apply {
            setStartPosition(1)
            setIntercept(false)
            setAdapter(KBBannerAdapter())
                .addBannerLifecycleObserver(this@KLotterySchemeFragment)
                .setIndicator(RectangleIndicator(context))
            //设置轮播时间
            setScrollTime(1000)
            //轮播时间
            setLoopTime(5000L)
            setIndicatorSelectedColor(Color.WHITE)
            setIndicatorNormalColor(
                ColorUtils.setAlphaComponent(
                    Color.WHITE,
                    0.5f
                )
            )
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Same reporting as the first waist carousel, over its own list.
                override fun onPageSelected(position: Int) {
                    if (!isResumed) return
                    viewModel.waistBanner002.value?.apply {
                        val bean = this[position]
                        trackEvent(
                            requireContext(),
                            "Um_Event_ADExposure",
                            mapOf(
                                Pair("Um_key_ADID", bean.id.toString()),
                                Pair("Um_key_ADLocation", ""),
                                Pair(
                                    "Um_key_ADCategory",
                                    BannerBean.fetchPlaceDesc(bean.place) ?: ""
                                ),
                                Pair(
                                    "Um_Key_UserID",
                                    (UserInfoStore.userInfo?.id ?: 0L).toString()
                                )
                            )
                        )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    /**
     * Sets up all horizontal strips, the expert grid of four columns, the main list and both tile
     * grids. Pull-up loading on the refresh layout is switched off here. Both scheme strips are
     * filled before any data arrives.
     */
    private fun initRecyclerViews(){
        _binding?.let {binding ->
            binding.refreshLayout.setEnableLoadMore(false)
            setupRecyclerViewWithDefaults(
                binding.topExpert.rvExpertSort,
                expertTabAdapter,
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            )
            expertTabAdapter.setList(expertTabs)
            setupRecyclerViewWithDefaults(
                binding.rvSchemeTab,
                schemeTabAdapter,
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            )
            // The tabs are trimmed to the current sport before their first setList.
            refreshSchemeTabs()
            schemeTabAdapter.setList(schemeTabs)

            setupRecyclerViewWithDefaults(binding.topExpert.rvExpert, recommendExpertAdapter, GridLayoutManager(context, 4))
            binding.clSchemeTab.applyBackgroundColor(KBColor.cardBg)
            binding.rvHomeScheme.applyBackgroundColor(KBColor.cardBg)
            // Item prefetch is turned off for the main list.
            val layoutManager =
                LinearLayoutManager(requireContext()).apply { isItemPrefetchEnabled = false }
            setupRecyclerViewWithDefaults(binding.rvHomeScheme, schemeAdapter, layoutManager, onInit = { })

            // The detector reports an adapter index. Banner rows fail the cast and are skipped,
            // and the reported position is 1-based.
            val itemShowDetector = ItemShowDetector(binding.rvHomeScheme) {
                (schemeAdapter.data.getOrNull(it) as? SchemeItemWarrper)?.apply {
                    trackItemExposure(bean, position + 1)
                }
            }
            itemShowDetector.apply {
                exposureLin(2)
                setRepeatable(false)
                isShowScaleAble(true)
            }
            // Both tile grids are set up. Only the grid picked by the A/B flag is shown, in
            // bindingData.
            setupRecyclerViewWithDefaults(
                binding.topColumn.rvKingKong,
                kingKongAdapter,
                layoutManager = kingKongLayoutManager
            )
            setupRecyclerViewWithDefaults(
                binding.topColumnNew.rvKingKongNew,
                kingKongAdapterNew,
                layoutManager = kingKongLayoutManagerNew
            )
        }
    }

    /**
     * The bounds check drops indexes that an earlier list change has made stale, so
     * notifyItemChanged never gets an index past the end.
     */
    private fun notifySchemeItemChanged(position: Int) {
        if (viewModel.schemeAdapterList.isNotEmpty() && position < viewModel.schemeAdapterList.size) {
            schemeAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Null means no filter: the plain label, subtitle colour and a gray icon. A count shows the
     * "have_filter" text followed by the count in brackets, in the primary colour with the primary
     * icon. Example: 3 gives the text plus "(3)". This method uses binding directly, not _binding.
     */
    private fun updateFilterText(count: Int?) {
        if (count == null) {
            binding.tvSchemeFilter.apply {
                text = MLang.getString("filter")
                applyTextColor(KBColor.subtitle)
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    context.resources.getDrawable(R.drawable.ic_scheme_filter_icon_gray), null
                )
            }
        } else {
            binding.tvSchemeFilter.apply {
                text = MLang.getString("have_filter") + "(" + count + ")"
                applyTextColor(KBColor.primary)
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    context.resources.getDrawable(R.drawable.ic_scheme_filter_icon_primary), null
                )
            }
        }
    }

    /**
     * Waits 1000 ms after refreshDone. It then collapses the app bar once if scrollToScheme asked
     * for it, and sets tabSwitchEnabled to the emitted value, so a false emission keeps the sport
     * switch locked. Nothing is posted when the view is already gone.
     */
    private fun onDelayedScrollReset(done: Boolean) {
        _binding?.root?.postDelayed({
            if (scrollToScheme) {
                binding.appbar.setExpanded(false)
                scrollToScheme = false
            }
            tabSwitchEnabled = done
        }, 1000)
    }

    /**
     * Two separate checks pick the football or the basketball icon in its language variant. Any
     * other sport value leaves the icon as it was.
     */
    private fun updateMatchSwitchIcon() {
        _binding?.let {
            if (viewModel.matchType == SchemeMatchType.FOOTBALL) {
                it.ivSchemeMatchSwitch.setImageResource(
                    if (langProvider.isChinese()) R.drawable.ic_scheme_fb_switch else R.drawable.ic_scheme_fb_switch_foregin
                )
            }
            if (viewModel.matchType == SchemeMatchType.BASKETBALL) {
                it.ivSchemeMatchSwitch.setImageResource(
                    if (langProvider.isChinese()) R.drawable.ic_scheme_bb_switch else R.drawable.ic_scheme_bb_switch_foreign
                )
            }
        }
    }

    /**
     * Works by position, not by tab code: exactly the tab at that index is marked selected, then
     * the whole strip redraws.
     */
    private fun updateTabSelection(position: Int) {
        schemeTabs.forEachIndexed { index, tab ->
            tab.isSelect = position == index
        }
        schemeTabAdapter.notifyDataSetChanged()
    }

    /**
     * Maps the position to a tab code. Example: position 2 gives code 8. The code goes into
     * viewModel.selectedTab and schemeType, and the tab's Chinese title into selectedTabName. Then
     * a fresh list fetch starts and loading is shown.
     */
    private fun onSchemeTabSelected(position: Int) {
        updateTabSelection(position)
        viewModel.selectedTab = schemeTabs[position].tab
        viewModel.selectedTabName = schemeTabs[position].tabChineseTitle
        schemeType = schemeTabs[position].tab
        viewModel.fetchSchemeList(true)
        viewModel.showLoading(true)
    }

    /**
     * Keeps the tab count per sport: basketball drops the last tab while there are more than
     * three, and football re-adds the code-9 tab while there are fewer than four. Calling it twice
     * leaves three or four tabs, with no duplicates. The re-added tab starts selected only when
     * schemeType is 3.
     */
    private fun refreshSchemeTabs() {
        if (viewModel.matchType == SchemeMatchType.BASKETBALL) {
            if (schemeTabs.size > 3) {
                schemeTabs.removeAt(schemeTabs.size - 1)
            }
        } else if (schemeTabs.size < 4) {
            schemeTabs.add(
                SchemeTabWarrper(
                    schemeType == 3, "稳定盈利",
                    MLang.getString("Stable_Profit"),
                    KBSkinUtil.getColorValue(KBColor.subtitle),
                    KBSkinUtil.getColorValue(KBColor.primary),
                    null, true, 9
                )
            )
        }
    }

    /**
     * Type 1 with banners shows the image carousel. Type 2 with expert pages shows the match
     * carousel. Any other payload, null included, hides both. With exactly one expert page, the
     * exposure events for its experts are sent here, located banner1 plus the expert number.
     */
    private fun updateTopBanners(bannerBeans: SchemeTopBanner?) {
        _binding?.let {
            if (bannerBeans?.type == 1 && !bannerBeans.banner.isNullOrEmpty()) {
                it.topBanner.root.setVisibleIf(true)
                it.topBanner.bannerLotterySchemeTop.setDatas(bannerBeans.banner)
            } else {
                it.topBanner.root.setVisibleIf(false)
            }
            if (bannerBeans?.type == 2 && !bannerBeans.expertRecommend.isNullOrEmpty()) {
                it.topMatchBanner.root.setVisibleIf(true)
                it.topMatchBanner.bannerSchemeTopMatch.setDatas(bannerBeans.expertRecommend)
                if (bannerBeans.expertRecommend!!.size == 1) {
                    val bean = bannerBeans.expertRecommend!![0]
                    bean.expertList?.forEachIndexed { index, expert ->
                        trackEvent(
                            requireContext(),
                            "Um_Event_ItemExposure",
                            mapOf(
                                Pair("Um_Key_ItemID", expert.schemeId.toString()),
                                Pair(
                                    "Um_Key_UserID",
                                    (UserInfoStore.userInfo?.id ?: 0L).toString()
                                ),
                                Pair("Um_Key_SourcePage", "爆料页"),
                                Pair("Um_Key_SourceTab", "顶部banner"),
                                Pair(
                                    "Um_Key_SourceLocation",
                                    "banner1-${index + 1}"
                                )
                            )
                        )
                    }
                }
            } else {
                it.topMatchBanner.root.setVisibleIf(false)
            }
        }
    }

    /**
     * Hides the carousel when the list is null or empty, but still passes the list to it.
     */
    private fun updateWaist001Banner(bannerBeans: List<BannerBean>?) {
        _binding?.let {
            it.bannerWaist001.setVisibleIf(!bannerBeans.isNullOrEmpty())
            it.bannerWaist001.setDatas(bannerBeans)
        }
    }

    /**
     * Same visibility and data handling as the first waist carousel.
     */
    private fun updateWaist002Banner(bannerBeans: List<BannerBean>?) {
        _binding?.let {
            it.bannerWaist002.setVisibleIf(!bannerBeans.isNullOrEmpty())
            it.bannerWaist002.setDatas(bannerBeans)
        }
    }

    /**
     * Clears the tab views and inflates one per group. Every group flagged select is passed to
     * viewModel.selectTab as it is met. When the selection changes, the index maps back to a tab
     * code through recommendExperts (0 if missing), and selectDefaultExpertTab shows that group.
     */
    private fun renderExpertTabs(schemeExpertSimpleBeans: List<SchemeExpertSimpleBeanWarrper>) {
        _binding?.let { binding ->
            binding.topExpert.expertTabLayout.removeAllViews()
            schemeExpertSimpleBeans.forEachIndexed { index, data ->
                if (data.select == true) {
                    viewModel.selectTab(data.tab ?: 0)
                }
                val tabView =
                    LayoutInflater.from(context).inflate(R.layout.scheme_recommend_expert_tab, null, false)
                val name = data.name ?: ""
                bindExpertTabView(name, tabView)
                binding.topExpert.expertTabLayout.addView(tabView)
            }
            binding.topExpert.expertTabLayout.configTabLayoutConfig {
                onSelectIndexChange = { _, selectIndexList, _, _ ->
                    val index = selectIndexList.firstOrNull() ?: 0
                    viewModel.selectTab(viewModel.recommendExperts.value?.getOrNull(index)?.tab ?: 0)
                    selectDefaultExpertTab()
                }
            }
            binding.topExpert.llChangeTab.setVisibleIf(true)
            selectDefaultExpertTab()
        }
    }

    /**
     * A non-zero currentTab is matched by tab code. If that fails, the first group flagged select
     * is used. If neither is found, it returns and leaves the list as it was. Example: currentTab
     * 4 over groups with codes 3 and 4 gives index 1, and that group's items fill the grid.
     */
    private fun selectDefaultExpertTab() {
        val targetTab = viewModel.currentTab
        val data = viewModel.recommendExperts.value
        data?.let {
            var targetIndex = -1
            if (targetTab != 0) {
                targetIndex = data.indexOfFirst { it.tab == targetTab }
            }
            if (targetIndex == -1) {
                targetIndex = data.indexOfFirst { it.select == true }
            }
            if (targetIndex < 0 || targetIndex > data.lastIndex) return
            _binding?.topExpert?.expertTabLayout?.apply {
                setCurrentItem(targetIndex)
            }
            updateExpertList(data[targetIndex].items)
        }
    }
    /**
     * Maps the current expert tab to the ranking category: 3 gives 1, 4 gives 5, and every other
     * value gives 7.
     */
    private fun getExpertCategory(): Int {
        val currentTab = (viewModel.currentTab)
        return when (currentTab) {
            3 -> 1
            4 -> 5
            else -> 7
        }
    }
    /**
     * Empty string when no group has that code or the list is null.
     */
    private fun getExpertNameForTab(tab: Int): String {
        return viewModel.recommendExperts.value?.find { it.tab == tab }?.name.orEmpty()
    }

    /**
     * Shows the expert block if it is hidden, then shows either the empty view or the grid
     * depending on whether there are items.
     */
    private fun updateExpertList(contentData: List<SchemeExpertSimpleBean>?) {
        _binding?.let {
            if(it.topExpert.root.visibility != View.VISIBLE){
                it.topExpert.root.setVisibleIf(true)
            }
            it.topExpert.llExpertEmpty.setVisibleIf(contentData.isNullOrEmpty())
            it.topExpert.rvExpert.setVisibleIf(!contentData.isNullOrEmpty())
            recommendExpertAdapter.setList(contentData)
        }
    }

    /**
     * Sets the title, then a colour that follows the selected state the title view has at that
     * moment: primary if selected, subtitle otherwise.
     */
    private fun bindExpertTabView(tab: String, view: View) {
        SchemeRecommendExpertTabBinding.bind(view).apply {
           tvTabTitle.text = tab
        }.apply {
            val color = if (tvTabTitle.isSelected) KBColor.primary else KBColor.subtitle
            tvTabTitle.setTextColor(KBSkinUtil.getColorValue(color))
        }
    }

    /**
     * Marks the tapped expert strip entry by position, then shows loading and fetches the
     * recommended experts again.
     */
    private fun selectSchemeTab(position: Int) {
        expertTabs.forEachIndexed { index, tab ->
            tab.isSelect = position == index
        }
        expertTabAdapter.notifyDataSetChanged()
        viewModel.showLoading()
        viewModel.fetchSchemeRecommonExpert()
    }

    /**
     * A null or empty list hides only the original grid and leaves the alternate one as it is.
     */
    private fun showKingKongTop(kingKongTabBeans: List<KingKongTabBean>?) {
        if(kingKongTabBeans.isNullOrEmpty()){
            binding.topColumn.root.setVisibleIf(false)
            return
        }else{
            binding.topColumn.root.setVisibleIf(true)
            // Columns are capped at 5. Three items give 3 columns; seven give 5 columns, showing
            // the first five. They replace the items of the shared topAdapterList.
            kingKongLayoutManager.spanCount = if(kingKongTabBeans.size > 5) 5 else kingKongTabBeans.size
            kingKongLayoutManager.requestLayout()
            viewModel.topAdapterList.setData(if(kingKongTabBeans.size > 5) kingKongTabBeans.subList(0,5) else kingKongTabBeans)
        }
    }

    /**
     * Same as showKingKongTop, for the alternate grid. Both methods write into the shared
     * topAdapterList.
     */
    private fun showKingKongNew(kingKongTabBeans: List<KingKongTabBean>?) {
        if(kingKongTabBeans.isNullOrEmpty()){
            binding.topColumnNew.root.setVisibleIf(false)
            return
        }else{
            binding.topColumnNew.root.setVisibleIf(true)
            kingKongLayoutManagerNew.spanCount = if(kingKongTabBeans.size > 5) 5 else kingKongTabBeans.size
            kingKongLayoutManagerNew.requestLayout()
            viewModel.topAdapterList.setData(if(kingKongTabBeans.size > 5) kingKongTabBeans.subList(0,5) else kingKongTabBeans)
        }
    }

    /**
     * Titles longer than 50 characters are cut to their first 50. The tab code maps to the tab's
     * Chinese name, and other codes to a fallback label. position arrives already 1-based from the
     * exposure detector.
     */
    private fun trackItemExposure(item: SchemeListItemBean, position: Int) {
        TrackTool.track(
            context, "Um_Event_ItemExposure", mapOf(
                Pair(
                    "Um_Key_ItemName", (item.title ?: "").let {
                        if (it.length > 50) it.subSequence(0, 50) else it
                    }
                ),
                Pair(
                    "Um_Key_ItemID", "${item.id ?: 0L}"
                ),
                Pair(
                    "Um_Key_UserID", "${UserInfoStore.userInfo?.id ?: 0L}"
                ),
                Pair("Um_Key_SourcePage", pageName() ?: ""),
                Pair(
                    "Um_Key_SourceTab", when (viewModel.selectedTab) {
                        0 -> "今日热卖"
                        1 -> "连红"
                        8 -> "近期爆棚"
                        9 -> "稳定盈利"
                        else -> "其他"
                    }
                ),
                Pair("Um_Key_SourceLocation", "$position"),
                Pair("scheme_type", item.getSchemeConfidentDesc())
            )
        )
    }

    /**
     * A thin wrapper, so the carousel and banner code passes an explicit context.
     */
    private fun trackEvent(context: Context, eventName: String, map: Map<String, Any>) {
        TrackTool.track(context, eventName, map)
    }

    // 供 fragment 包内的回调类（SchemeItemActionHandler、SchemeOpenHandler、RecommendExpertClickHandler、
    // ExpertTabSelectHandler、ExpertTabRefresher、SchemeTabRefresher）转调的入口
    internal fun forwardScrollToSchemeItem(bean: SchemeListItemBean) = scrollToSchemeItem(bean)

    internal fun forwardOpenExpertDetail(expertLivingWrraper: ExpertLivingWrraper) = openExpertDetail(expertLivingWrraper)

    internal fun getExpertNameByTab(tab: Int): String = getExpertNameForTab(tab)

    internal fun forwardSelectDefaultExpertTab() = selectDefaultExpertTab()

    internal fun forwardSelectSchemeTab(position: Int) = selectSchemeTab(position)

    internal fun forwardSelectTab(position: Int) = onSchemeTabSelected(position)
}
