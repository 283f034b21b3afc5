package com.jalrevik.module_live.dark.fragment

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.example.lib_player.player.LiveCellPlayerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.module_live.dark.bean.HomeLiveTitleDarkWrapper
import com.jalrevik.module_live.dark.bean.InOnTimeLiveDarkBean
import com.jalrevik.module_live.dark.bean.LivingListDarkEmptyWarrper
import com.jalrevik.module_live.dark.bean.LivingListDarkWarrper
import com.jalrevik.module_live.dark.binder.HomeLiveTitleDarkBinder
import com.jalrevik.module_live.dark.binder.InOnTimeLiveDarkBinder
import com.jalrevik.module_live.dark.binder.LivingListDarkBinder
import com.jalrevik.module_live.dark.binder.LivingListDarkEmptyBinder
import com.jalrevik.module_live.dark.vm.HomeLiveDarkVm
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loading.widget.GarneNiaRefreshHeader
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLSingleSmartRefreshProxy
import com.ft.garnenia.lib_base.loadsir.customcallback.DefSkeletonCallBack
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_live.R
import com.ft.garnenia.module_live.databinding.FragmentHomeLiveTabDarkBinding
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.therouter.TheRouter

/**
 * 深色模式 - 首页直播Tab Fragment
 */
class HomeLiveTabDarkFragment : BaseLoadSirFragment<HomeLiveDarkVm, FragmentHomeLiveTabDarkBinding>(), IScrollToTopListener {

    /**
     * Takes no arguments, so each call gives a fresh fragment with all flags at their defaults.
     */
    companion object {
        fun newInstance(): HomeLiveTabDarkFragment = HomeLiveTabDarkFragment()
    }

    /**
     * Stays null until setupRecycler runs from initViews. It is then handed to the RecyclerView
     * together with the adapter.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var checkAllPending = false
    private var keepCheckAll = false
    /**
     * Set to true by appStatusListener when the app goes to the background. Nothing in this class
     * sets it back to false.
     */
    var inBackground = false

    /**
     * Built lazily on first use, from setupRecycler or from a MATCH_FOLLOW_EVENT. It is backed
     * directly by viewModel.adapterList, so changes to that list show once a notify call runs.
     * Each item class maps to one binder. The in-play card binder receives subscribeMatch, so its
     * follow button routes through the view model.
     */
    private val liveAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapterList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(HomeLiveTitleDarkWrapper::class.java, HomeLiveTitleDarkBinder())
            addItemBinder(LivingListDarkWarrper::class.java, LivingListDarkBinder())
            addItemBinder(InOnTimeLiveDarkBean::class.java, InOnTimeLiveDarkBinder(::subscribeMatch))
            addItemBinder(LivingListDarkEmptyWarrper::class.java, LivingListDarkEmptyBinder())
        }
    }

    override fun isDarkModel(): Boolean
        = true

    /**
     * Registered in initViews and unregistered in onDestroy. It stays attached for the whole
     * fragment lifetime, not just while the view exists.
     */
    var appStatusListener: Utils.OnAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
        }

        override fun onBackground(activity: Activity?) {
            inBackground = true
        }
    }

    /**
     * Reads the nullable backing binding, so it returns null instead of throwing once the view has
     * been destroyed.
     */
    override fun getRegisterTarget(): Any? = _binding?.refreshLayout

    override fun bindingData() {
        super.bindingData()
        observeInViewLifecycle(viewModel.hasContent) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            }
        }
        // A liveId above zero means the expert is still streaming, so the user opens the live
        // page. A null or zero liveId shows the "live_end" toast and opens the expert profile
        // instead. Example: liveId 0 gives the toast and then expert detail.
        observeInViewLifecycle(viewModel.expertLivingStatus) { wrraper ->
            if ((wrraper.expertLivingBean?.liveId ?: 0L) > 0L) {
                navigateToLiveDetail(wrraper)
            } else {
                toastInfo(MLang.getString("live_end"))
                navigateToExpertDetail(wrraper)
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        _binding?.let {
        }
    }

    override fun initViews() {
        // Load more is disabled here and again in setupRefreshHeader, so the list reloads only
        // through pull-to-refresh or the events below.
        _binding?.refreshLayout?.setEnableLoadMore(false)
        setupRefreshHeader()
        setupRecycler()
        setupPlaceholder()
        AppUtils.registerAppStatusChangedListener(appStatusListener)
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
    }

    override fun observeEvent() {
        super.observeEvent()
        // Every channel below is bound to this fragment through MsgWatcher. Most handlers end in a
        // full NORMAL refresh of the list.
        MsgWatcher.invoke(this) {

            // Any login-state change shows page loading and reloads. Only the "logout" state
            // scrolls the list back to the top first.
            observeChannels("EVENT_LOGIN") {
                if (it.getString("state") == "logout") {
                    _binding?.rvLive?.scrollToTop()
                }
                viewModel.showPageLoading(true)
                loadData(LoadingType.NORMAL, true)
            }

            // Marks a pending show-all request, which is cleared at once when keepCheckAll is
            // true. Within this class only this handler touches these two flags.
            observeChannels("home_check_all_live_event") {
                checkAllPending = true
                if (keepCheckAll) {
                    checkAllPending = false
                }
            }

            observeChannels("EXPERT_FOLLOW_EVENT") {
                loadData(LoadingType.NORMAL, true)
            }

            observeChannels("MATCH_FOLLOW_EVENT") {
                // Missing extras fall back to matchId 0 and followed false.
                val matchId = it.getLong("matchId", 0)
                val followed = it.getBoolean("isSubscribe")

                // Finds the first in-play card for this match. indexOfFirst gives -1 when nothing
                // matches, and the range check then skips the cast. Example: match 42 at position
                // 3 sets that card's subscribed flag and rebinds row 3.
                val itemPosition = viewModel.adapterList.indexOfFirst {
                    it is InOnTimeLiveDarkBean && it.matchId == matchId
                }
                if (itemPosition in 0..viewModel.adapterList.lastIndex) {
                    (viewModel.adapterList[itemPosition] as InOnTimeLiveDarkBean).subscribed = followed
                }

                liveAdapter.notifyItemChanged(itemPosition)
            }

            // Uses the fragment's own showPageLoading, unlike the login handler, which goes
            // through the view model.
            observeChannels("refresh_data_inmediately") {
                showPageLoading()
                loadData(LoadingType.NORMAL, true)
            }

            observeChannels("match_follow_remove_finished") {
                loadData(LoadingType.NORMAL, true)
            }
        }
    }

    /**
     * The first lazy load is a full refresh. Later reloads come from the events above or from the
     * pull header.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData(LoadingType.NORMAL, true)
    }

    private fun setupRecycler() {
        _binding?.let { binding ->
            layoutManager = LinearLayoutManager(requireContext())
            // layoutManager was assigned on the line above, so the non-null assertion holds here.
            binding.rvLive.setupRecyclerViewWithDefaults(liveAdapter, layoutManager!!)
        }
    }

    private fun setupPlaceholder() {
        _binding?.let {
        }
    }

    override fun pageName(): String? = "首页-直播"

    /**
     * Does nothing until viewModel.topLoaded is true, so a request before the first load is
     * ignored. Otherwise it jumps to the first row and calls autoRefresh to start a
     * pull-to-refresh reload.
     */
    override fun notifyContentScrollToTop() {
        _binding?.let { binding ->
            if (viewModel.topLoaded.value == true) {
                binding.rvLive.scrollToTop()
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun setupRefreshHeader() {
        val header = GarneNiaRefreshHeader(requireContext())
        header.initWithStyle(requireContext(), true)
        // Uses the non-null binding, so this must run while the view exists, as it does from
        // initViews.
        binding.refreshLayout.setRefreshHeader(header)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Null fields fall back to expertId 0, empty source strings and flag -1, so the route always
     * receives every key.
     */
    private fun navigateToExpertDetail(wrraper: ExpertLivingWrraper) {
        val navigator = TheRouter.build("flutter/expert/detail")
            .withLong("id", wrraper.expertId ?: 0)
            .withString("sourcePage", wrraper.sourcePage ?: "")
            .withString("sourceTab", wrraper.sourceTab ?: "")
        navigator.withInt("flag", wrraper.flag ?: -1)
        navigator.navigation()
    }

    /**
     * videoType picks the route: 1 opens football match detail, 2 basketball match detail, and 3
     * the generic live page with only liveId. Any other type, or a null bean, does nothing.
     * Example: videoType 2, matchId 7 and liveId 9 open the basketball route with both ids.
     */
    private fun navigateToLiveDetail(expertLivingWrraper: ExpertLivingWrraper) {
        expertLivingWrraper.expertLivingBean?.let {
            when (it.videoType) {

                1 -> {
                    val navigator =
                        TheRouter.build("native/football/match/detail")
                            .withLong("matchId", it.matchId ?: 0)
                    navigator.withLong(
                        "liveId",
                        it.liveId ?: 0
                    ).navigation()
                }

                2 -> {
                    val navigator =
                        TheRouter.build("native/baseket/match/detail")
                            .withLong("matchId", it.matchId ?: 0)

                    navigator.withLong(
                        "liveId",
                        it.liveId ?: 0
                    ).navigation()
                }

                3 -> {
                    val navigator =
                        TheRouter.build("native/common/live/detail").withLong("liveId", it.liveId ?: 0)

                    navigator.navigation()
                }
            }
        }
    }

    /**
     * Only the first video's type picks the sport: 2 means basketball and 1 means football. An
     * empty list or any other type makes the tap a no-op. The request sends the inverse of the
     * current flag, with null counted as unsubscribed, and matchId defaults to 0. The card's own
     * flag is not changed here. In this class only the MATCH_FOLLOW_EVENT handler updates it.
     */
    private fun subscribeMatch(inOnTimeLiveBean: InOnTimeLiveDarkBean) {
        if (!inOnTimeLiveBean.videos.isNullOrEmpty() && inOnTimeLiveBean.videos?.firstOrNull()?.videoType == 2) {
            viewModel.subscribeBasketballMatch(!(inOnTimeLiveBean.subscribed ?: false), inOnTimeLiveBean.matchId ?: 0)
        }
        else if (!inOnTimeLiveBean.videos.isNullOrEmpty() && inOnTimeLiveBean.videos?.firstOrNull()?.videoType == 1) {
            viewModel.subscribeFootballMatch(!(inOnTimeLiveBean.subscribed ?: false), inOnTimeLiveBean.matchId ?: 0)
        }
    }

    override fun fitsLayoutOverlap() {
        super.fitsLayoutOverlap()
        // Lets ImmersionBar treat binding.view as the title bar, so it accounts for the status bar
        // height.
        ImmersionBar.setTitleBar(this, binding.view)
    }

    override fun onResume() {
        super.onResume()
        // Clears the static currentUrl shared through LiveCellPlayerView each time this tab
        // resumes.
        LiveCellPlayerView.currentUrl = ""
    }

    override fun onPause() {
        super.onPause()
        // Hides any loading indicator so it does not stay up while the page is not in front.
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears these two channels on the shared MsgSender instance. The app-status listener is
        // removed to match its registration in initViews.
        MsgSender.instance.clearChannel("EXPERT_FOLLOW_EVENT")
        MsgSender.instance.clearChannel("home_check_all_live_event")
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
    }

    override fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback> {
        // The loading skeleton uses the dark live placeholder drawable.
        return LoadSirPageWrapper(DefSkeletonCallBack(-1, R.drawable.bg_skeleton_live_dark, true))
    }

    override fun getLoadMoreProxy(): ILoadMoreAble? {
        // Wraps the refresh layout for the base class's paging. Returns null once the view is
        // gone.
        return _binding?.let { SLSingleSmartRefreshProxy(it.refreshLayout) }
    }

    override fun needRefreshData(): Boolean = true
}
