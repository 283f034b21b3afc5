/*
 * Builds the home recommend tab as one vertical list of mixed row types, a top banner and a
 * pull-to-refresh layout, with the rows taken from the view model's adapterList. View-model
 * LiveData drives the banner, load-more, single-row refreshes and expert navigation. WebSocket
 * football and basketball list messages patch the match-live row in place. Message-bus events for
 * login and for expert or match follows either reload the page or patch one row. Recommended-video
 * autoplay is re-evaluated on scroll idle, on lifecycle events and after loading. initViews sets
 * up the header, socket, banner and list before onLazyLoad starts the first load.
 */
package com.ft.garnenia.module_home.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.lib_player.player.VideoPlayerWithNothing
import com.example.lib_player.utils.GSYVideoDelegate
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.banner.adapter.KBBannerAdapter
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.bean.BannerWapper
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loading.widget.GarneNiaRefreshHeader
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.loadsir.customcallback.DefSkeletonCallBack
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.AnchorBean
import com.ft.garnenia.module_home.bean.HomeHotAnchorWarrper
import com.ft.garnenia.module_home.bean.HomeHotLiveWarrper
import com.ft.garnenia.module_home.bean.HomeKingKongWrapper
import com.ft.garnenia.module_home.bean.HomeMatchLiveBean
import com.ft.garnenia.module_home.bean.HomeMatchLiveWrapper
import com.ft.garnenia.module_home.bean.HomeMoreHotMatchWarrper
import com.ft.garnenia.module_home.bean.HomePayLiveWrapper
import com.ft.garnenia.module_home.bean.HomeRecommendVideoWarrper
import com.ft.garnenia.module_home.bean.HomeSchemeLoadmoreWapper
import com.ft.garnenia.module_home.bean.HomeSchemeTitleWarrper
import com.ft.garnenia.module_home.bean.HomeShowCollectWarrper
import com.ft.garnenia.module_home.bean.Lives
import com.ft.garnenia.module_home.bean.NewsWarrper
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.binder.HomeHotAnchorBinder
import com.ft.garnenia.module_home.binder.HomeHotLiveBinder
import com.ft.garnenia.module_home.binder.HomeHotMatchBinder
import com.ft.garnenia.module_home.binder.HomeKingKongBinder
import com.ft.garnenia.module_home.binder.HomeMatchLiveBinder
import com.ft.garnenia.module_home.binder.HomeMiddleBannerBinder
import com.ft.garnenia.module_home.binder.HomeNewsBinder
import com.ft.garnenia.module_home.binder.HomeRecommendVideoBinder
import com.ft.garnenia.module_home.binder.HomeSchemeLoadmoreBinder
import com.ft.garnenia.module_home.binder.HomeSchemeTitleBinder
import com.ft.garnenia.module_home.binder.HomeSelectedLiveBinder
import com.ft.garnenia.module_home.binder.HomeShowCollectBinder
import com.ft.garnenia.module_home.databinding.FragmentHomeRecommendBinding
import com.ft.garnenia.module_home.vm.HomeRecommendVm
import com.google.gson.Gson
import com.kingja.loadsir.callback.Callback
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.therouter.TheRouter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 * 首页-推荐
 */
class HomeRecommendFragment :
    BaseLoadSirFragment<HomeRecommendVm, FragmentHomeRecommendBinding>(), IScrollToTopListener {

    companion object {
        fun newInstance(): HomeRecommendFragment {
            return HomeRecommendFragment()
        }
    }

    /**
     * A null anchor is ignored, and nothing is sent unless a user is logged in. The follow request
     * itself is left to the view model.
     */
    private fun changeFollowState(bean: AnchorBean?) {
        if (bean == null) return
        if (UserInfoStore.checkLoggedIn()) {
            viewModel.expertSubscribe(bean)
        }
    }

    /**
     * Set to true on the autoplay path of updateVideoPlayback and back to false on each release
     * path there. It lets a call with isPlay = false still release a player this fragment started.
     */
    var isVideoPlaying = false // 是否正在播放

    /**
     * Created on first access with the context available at that moment. updateVideoPlayback and
     * refreshMatchLiveItem query it to map list positions to laid-out views.
     */
    val homeContentLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    /**
     * Resolved through TheRouter on first access. If no implementation is registered, that access
     * throws instead of returning null.
     */
    private val langProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Built once, on first access, over viewModel.adapterList. Each wrapper class is registered
     * with the binder that draws it, so a new row type needs both a wrapper class and an
     * addItemBinder entry here. Binder callbacks lead back into this fragment's navigation,
     * tracking and view-model calls.
     */
    private val homeContentAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapterList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            // Follow taps go through changeFollowState. Expert taps open the expert detail page
            // with flag -1 and no live info.
            addItemBinder(HomeHotAnchorWarrper::class.java, HomeHotAnchorBinder(
                callback = { bean ->
                    changeFollowState(bean)
                },
                onExpertClick = { expertId, sourcePage, sourceTab ->
                    openExpertDetail(ExpertLivingWrraper(expertId, sourcePage, sourceTab, -1, null))
                }))
            addItemBinder(HomeHotLiveWarrper::class.java, HomeHotLiveBinder {
                sendCheckAllHotLive()
            })
            // The binder's first callback value is passed as operateHomeScheme's nextStepType, and
            // its second as matchType.
            addItemBinder(HomeSchemeTitleWarrper::class.java, HomeSchemeTitleBinder(callBack = { category, nextStepType ->
                operateHomeScheme(category, nextStepType)
            }))
            // In expertOnsaleOperateListener, type 1 fetches the expert's on-sale schemes for that
            // item. Any other type refreshes the row and may scroll to it, through
            // scrollToSchemeItem.
            addItemBinder(SchemeItemWarrper::class.java, SchemeItemBinder(
                sourcePage = pageName() ?: "",
                showOnsale = true,
                margin = 12,
                expertOnsaleOperateListener = { warrper, type ->
                    if (type == 1) {
                        viewModel.featchExpertOnsale(warrper.bean)
                    } else {
                        // 滚动到item位置
                        scrollToSchemeItem(warrper.bean)
                    }
                },
                onExpertClickListener = { isLiving, expertId, sourcePage, sourceTab, flag ->
                    if (isLiving) {
                        // The result comes back through viewModel.expertLivingStatus, observed in
                        // bindingData. That observer chooses between the live page and the expert
                        // detail page.
                        viewModel.fetchExpertLivingStatus(expertId, sourcePage, sourceTab, flag)
                    } else {
                        openExpertDetail(ExpertLivingWrraper(expertId, sourcePage, sourceTab, flag, null))
                    }
                }))
            // The value from the load-more row becomes nextStepType. The current
            // viewModel.schemeType is passed as the match type, so the selected category stays the
            // same.
            addItemBinder(HomeSchemeLoadmoreWapper::class.java, HomeSchemeLoadmoreBinder {
                operateHomeScheme(it, viewModel.schemeType)
            })
            addItemBinder(HomeShowCollectWarrper::class.java, HomeShowCollectBinder())
            addItemBinder(NewsWarrper::class.java, HomeNewsBinder())
            addItemBinder(
                BannerWapper::class.java,
                HomeMiddleBannerBinder(lifecycleOwner = this@HomeRecommendFragment)
            )
            addItemBinder(HomeMoreHotMatchWarrper::class.java, HomeHotMatchBinder())
            addItemBinder(HomeKingKongWrapper::class.java, HomeKingKongBinder())
            addItemBinder(HomePayLiveWrapper::class.java, HomeSelectedLiveBinder())
            // Scrolling inside the horizontal video row re-runs the outer autoplay check, so the
            // player follows the inner visible item.
            addItemBinder(HomeRecommendVideoWarrper::class.java, HomeRecommendVideoBinder(innerScrollCallback = {
                updateVideoPlayback()
            }))
            // A subscription toggle is sent only for a logged-in user. The row's own state is
            // updated later through MATCH_FOLLOW_EVENT in observeEvent.
            addItemBinder(HomeMatchLiveWrapper::class.java, HomeMatchLiveBinder { matchId, matchType, isSubscribe ->
                if (UserInfoStore.checkLoggedIn()) {
                    // 订阅比赛
                    viewModel.subscribeMatch(matchId, matchType, isSubscribe)
                }
            })
        }
    }

    /**
     * Created on first access and kept for the fragment's lifetime. It binds to the refreshLayout
     * that exists at that moment, so the first access must happen while the view binding is
     * non-null.
     */
    private val mixProxy: SLMixProxy by lazy {
        SLMixProxy(_binding!!.refreshLayout, homeContentAdapter,
            hasLoadMore = true
        )
    }

    /**
     * Merges one socket payload into the match-live row. category is 1 for football and 2 for
     * basketball, as onSocketMsg passes it. Each child entry of that category whose id matches the
     * payload is updated and then redrawn.
     */
    private fun applyMatchLiveUpdate(data: String, category: Int) {
        if (viewModel.matchLivePosition < 0) return

        // viewModel.matchLivePosition is only a gate here. The row position is looked up again in
        // adapterList, and only the first HomeMatchLiveWrapper found is updated.
        val matchLiveIndex = viewModel.adapterList.indexOfFirst { it is HomeMatchLiveWrapper }
        if (matchLiveIndex >= 0 && matchLiveIndex <= viewModel.adapterList.lastIndex) {
            // The payload is parsed twice. The map shows which keys were actually sent, and the
            // bean supplies their typed values. Only fields whose key is present are overwritten.
            val maps = Gson().fromJson(data, HashMap::class.java)
            val bean = Gson().fromJson(data, SearchHotMatchBean::class.java)
            val item = viewModel.adapterList[matchLiveIndex]
            if (item is HomeMatchLiveWrapper) {
                try {
                    item.datas.forEachIndexed { index, any ->
                        val itemBean = any
                        // Entries of the other sport are skipped, so a football payload never
                        // touches basketball data.
                        if (itemBean.category == category) {
                            var childIndex = -1

                            if (itemBean.category == 1) {
                                // Football entries are matched on matchId alone.
                                if (itemBean.football.matchId == bean.matchId) {
                                    childIndex = index

                                    // Example: a payload that carries only home_normal_score
                                    // changes that one score, and status, minutes and lives keep
                                    // their earlier values.
                                    if (maps["status_id"] != null) {
                                        itemBean.football.statusID = bean.statusID
                                    }

                                    if (maps["remain_time"] != null) {
                                        itemBean.football.remainTime = bean.remainTime
                                    }

                                    if (maps["home_normal_score"] != null) {
                                        itemBean.football.homeNormalScore = bean.homeNormalScore
                                    }

                                    if (maps["away_normal_score"] != null) {
                                        itemBean.football.awayNormalScore = bean.awayNormalScore
                                    }

                                    if (maps["minutes"] != null) {
                                        itemBean.football.minutes = bean.minutes ?: ""
                                    }

                                    if (maps["lives"] != null) {
                                        itemBean.football.lives = bean.lives
                                    }
                                }
                            } else {
                                // Basketball entries match when their id equals either the
                                // payload's id or its matchId.
                                if (
                                    itemBean.basketball.id == bean.id ||
                                    itemBean.basketball.id == bean.matchId
                                ) {
                                    childIndex = index

                                    if (maps["status_id"] != null) {
                                        itemBean.basketball.statusID = bean.statusID
                                    }

                                    if (maps["remain_time"] != null) {
                                        itemBean.basketball.remainTime = bean.remainTime
                                    }

                                    if (maps["home_scores"] != null) {
                                        itemBean.basketball.homeScores = bean.homeScores ?: ""
                                    }

                                    if (maps["away_scores"] != null) {
                                        itemBean.basketball.awayScores = bean.awayScores ?: ""
                                    }

                                    if (maps["minutes"] != null) {
                                        itemBean.basketball.minutes = bean.minutes ?: ""
                                    }

                                    if (maps["lives"] != null) {
                                        itemBean.basketball.lives = bean.lives
                                    }
                                }
                            }

                            // 更新比赛直播
                            if (childIndex >= 0) {
                                // hasLivesData is a plain substring check on the raw JSON text. It
                                // is true whenever "lives" appears anywhere in the payload.
                                refreshMatchLiveWithWs(matchLiveIndex, childIndex, bean.lives, data.contains("lives"))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown while parsing or mutating is printed and stops the
                    // loop. Entries already updated stay changed.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only football and basketball list actions are handled. A message with null or empty data is
     * dropped before parsing.
     */
    private fun onSocketMsg(msg: SocketMsg) {
        if ((msg.action == SocketAction.FootBall_List) || msg.action == SocketAction.BasketBall_List) {
            if (msg.data.isNullOrEmpty()) return
            if (msg.action == SocketAction.FootBall_List) {
                applyMatchLiveUpdate(msg.data!!, 1)
            }
            if (msg.action == SocketAction.BasketBall_List) {
                applyMatchLiveUpdate(msg.data!!, 2)
            }
        }
    }

    private fun initRecyclerView() {
        _binding?.let {
            // Load-more on the refresh layout starts disabled. Paging state is kept on mixProxy
            // instead, through requestLoadMore.
            it.refreshLayout.setEnableLoadMore(false)
            it.rvHomeContent.setupRecyclerViewWithDefaults(
                homeContentAdapter,
                layoutManager = homeContentLayoutManager,
                itemDecoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val holder = parent.getChildViewHolder(view) ?: return
                        val position = holder.adapterPosition
                        val viewType = holder.itemViewType
                        val space = 8.dpToPx()

                        // Every row gets the same 8 dp top gap, whatever its position or view
                        // type.
                        outRect.top = space
                    }
                }
            )
            it.rvHomeContent.addOnChildAttachStateChangeListener(object: RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // 获取view在列表中的位置
                    val position = it.rvHomeContent.getChildAdapterPosition(view)
                    // getChildAdapterPosition can be NO_POSITION (-1). elementAtOrNull then gives
                    // null and nothing is tracked.
                    val item = homeContentAdapter.data.elementAtOrNull(position)
                    if (item is SchemeItemWarrper) {
                        // Exposure is sent each time a scheme row attaches, so scrolling it out
                        // and back in reports it again. The reported location is one-based:
                        // item.position 0 is sent as "1".
                        trackSchemeExposure(item.bean, item.position + 1)
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {

                }

            })
            // 全局滚动监听，当滚动到推荐视频时,开始播放视频
            it.rvHomeContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    when (newState) {
                        // Autoplay is re-checked only once scrolling settles, not on every scroll
                        // frame.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            updateVideoPlayback()
                        }
                    }
                }
            })

        }
    }

    private fun initTopBanner() {
        _binding?.let {
            it.homeTopBanner.bannerHomeTop.apply {
                // The banner starts at index 1. It scrolls for 1000 ms between pages and advances
                // every 5000 ms, and its lifecycle is bound to this fragment.
                setStartPosition(1)
                setIntercept(false)
                setAdapter(KBBannerAdapter()).addBannerLifecycleObserver(this@HomeRecommendFragment)
                    .setIndicator(RectangleIndicator(context))
                setScrollTime(1000)
                setLoopTime(5000)

                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        // 非resumed状态不统计曝光
                        if (!isResumed) return
                        // The selected position indexes the current topBanner value directly.
                        // Nothing is tracked while that value is null.
                        viewModel.topBanner.value?.let { banners ->
                            trackBannerExposure(requireContext(), banners[position])
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
        }
    }

    /**
     * 监听滑到底部
     */
    override fun getLoadMoreProxy(): ILoadMoreAble {
        // The base fragment reaches load-more through this proxy, which wraps the same refresh
        // layout and adapter.
        return mixProxy
    }

    private fun registerSocketListener() {
        // Registration follows the fragment's own lifecycle, not the view lifecycle. The key is
        // ignored and every message is routed to onSocketMsg.
        WebSocketHelper.registerWithLifecycle(lifecycle) { key, message ->
            onSocketMsg(message)
        }
    }

    private fun initRefreshHeader() {
        // 设置刷新头
        if (CommonStore.getAbTest() != 1) {
            val garneNiaRefreshHeader = GarneNiaRefreshHeader(requireContext())
            garneNiaRefreshHeader.initWithStyle(requireContext(), true)
            binding.refreshLayout.setRefreshHeader(garneNiaRefreshHeader)
        }
    }

    private fun openExpertDetail(wrraper: ExpertLivingWrraper) {
        // Missing fields fall back to id 0, empty source page and source tab strings, and flag -1.
        TheRouter.build("flutter/expert/detail")
            .withLong("id", wrraper.expertId ?: 0L)
            .withString("sourcePage", wrraper.sourcePage ?: "")
            .withString("sourceTab", wrraper.sourceTab ?: "")
            .withInt("flag", wrraper.flag ?: -1)
            .navigation()
    }

    private fun openLiveDetail(expertLivingWrraper: ExpertLivingWrraper) {
        val expertLivingBean = expertLivingWrraper.expertLivingBean ?: return
        // videoType 3 opens the common live page, 2 the basketball match page and 1 the football
        // match page, the last two with matchId and liveId. Any other value, or a null bean, opens
        // nothing.
        when (expertLivingBean.videoType) {
            3 -> {
                TheRouter
                    .build("native/common/live/detail")
                    .withLong("liveId", expertLivingBean.liveId ?: 0L)
                    .navigation()
            }

            2 -> {
                TheRouter
                    .build("native/baseket/match/detail")
                    .withLong("matchId", expertLivingBean.matchId ?: 0L)
                    .withLong("liveId", expertLivingBean.liveId ?: 0L)
                    .navigation()
            }

            1 -> {
                TheRouter
                    .build("native/football/match/detail")
                    .withLong("matchId", expertLivingBean.matchId ?: 0L)
                    .withLong("liveId", expertLivingBean.liveId ?: 0L)
                    .navigation()
            }
        }
    }

    override fun initViews() {
        // On resume, autoplay is attempted. Every other event, including the catch-up events
        // delivered when the observer is added, calls updateVideoPlayback(false), which only
        // releases a player this fragment is playing.
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            Log.i("initViews", "initViews: $event")
            if (event == Lifecycle.Event.ON_RESUME) {
                _binding?.let {
                    it.root.postDelayed({
                        updateVideoPlayback(true)
                    }, if (GSYVideoManager.instance().isPlaying) 1000L else 0L)
                }
            } else {
                updateVideoPlayback(false)
            }
        })

        // The header, socket, banner and list are set up in that order. Data arrives later through
        // onLazyLoad and the observers in bindingData.
        initRefreshHeader()

        registerSocketListener()

        initTopBanner()

        initRecyclerView()
    }

    private fun stopRefreshAnimation(binding: FragmentHomeRecommendBinding){
        // Calls autoRefresh on the binding passed in, which notifyContentScrollToTop captured
        // before its delay.
        binding.refreshLayout.autoRefresh()
    }

    @RequiresApi(23)
    override fun notifyContentScrollToTop() {
        _binding?.let { binding ->
            if (viewModel.loadingState.value == true) {
                binding.appbar.setExpanded(true)
                binding.rvHomeContent.scrollToTop()
                // The 200 ms delay lets the app bar expand and the list reach the top before the
                // refresh is triggered.
                binding.root.postDelayed({
                    stopRefreshAnimation(binding)
                }, 200)
            }
        }
    }

    override fun applySkin() {
        super.applySkin()

        _binding?.let {
            it.homeTopBanner.bannerHomeTop.apply {
                setIndicatorSelectedColor(Color.WHITE)
                // The selected indicator is opaque white and the other indicators are white at 50%
                // alpha.
                setIndicatorNormalColor(ColorUtils.setAlphaComponent(Color.WHITE, 0.5F))
            }
        }
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        if (isRefresh) {
            // Only a refresh load tells listeners to refresh the home float window; a paged load
            // does not. The Bundle is empty.
            MsgSender.getInstance().dispatch("EVENT_REFRESH_HOME_FLOAT_WINDOW", Bundle())
        }
    }

    private fun updateBanners(bannerBeans: List<BannerBean>?) {
        _binding?.let {
            // The banner container is hidden for a null or empty list. setDatas is still called
            // with the same value.
            it.homeTopBanner.root.setVisibleIf(!bannerBeans.isNullOrEmpty()) // 没有值的话，不占坑
            it.homeTopBanner.bannerHomeTop.setDatas(bannerBeans)
        }
    }

    /**
     * 播放当前view中的第一个视频
     */
    fun updateVideoPlayback(isPlay: Boolean = true) {
        // Finds the first row between the first and last fully visible positions that holds
        // recommended videos. In that row, it starts the player of the first fully visible inner
        // item. When no such row is on screen, or playing is not allowed, it releases all players.
        // A call with isPlay = false does nothing unless isVideoPlaying is true.
        val viewBinding = binding
        if (isPlay || isVideoPlaying) {
            val layoutManager = homeContentLayoutManager
            // These early returns leave isVideoPlaying and any running player unchanged.
            if (viewModel.adapterList.isEmpty()) return
            if (FloatVideoManager.isFloatShowing())  return // 浮窗播放的时候，直接不处理这里的逻辑
            // Without a Wi-Fi connection, every player is released and nothing starts, whatever is
            // on screen.
            if(!NetworkUtils.isWifiConnected()){
                // 非wifi网络时释放视频播放器
                GSYVideoDelegate.releaseAllVideosWithCaller()
                isVideoPlaying = false
                return
            }
            val firstCompletelyVisibleItem =
                layoutManager.findFirstCompletelyVisibleItemPosition() // 最上面完全显示的item
            var lastCompletelyVisibleItem =
                layoutManager.findLastCompletelyVisibleItemPosition() // 最后完全显示的item
            // A position equal to the list size is the load-more footer. Example: with 10 rows, a
            // last visible position of 10 is clamped to 9.
            if (lastCompletelyVisibleItem == viewModel.adapterList.size) {
                lastCompletelyVisibleItem = viewModel.adapterList.lastIndex
            }
            // findFirst/LastCompletelyVisibleItemPosition return -1 when no row is fully visible.
            // Positions past the data list, other than the load-more footer clamped above, are
            // rejected as well.
            if (firstCompletelyVisibleItem < 0 || lastCompletelyVisibleItem < 0 || lastCompletelyVisibleItem > viewModel.adapterList.lastIndex) {
                return
            }

            // 遍历当前列表是否有视频item
            val videoPosition =
                (firstCompletelyVisibleItem..lastCompletelyVisibleItem).firstOrNull {
                    viewModel.adapterList.getOrNull(it) is HomeRecommendVideoWarrper
                } ?: -1

            Log.i("initViews", "playVideo1: ${lifecycle.currentState}---${isPlay}---${isVideoPlaying}---${videoPosition}")
            // A player is released here only if this fragment marked one as playing.
            if (videoPosition == -1) { // 说明当前屏幕没有视频
                if (isVideoPlaying) {
                    // 释放视频播放器
                    GSYVideoDelegate.releaseAllVideosWithCaller()
                    isVideoPlaying = false
                }
            } else {
                // Playback starts only when the fragment is RESUMED and the caller asked to play.
                // A call from a pause or stop releases the player instead.
                if (lifecycle.currentState == Lifecycle.State.RESUMED && isPlay) {
                    Log.i("initViews", "playVideo3: ${lifecycle.currentState}---${isPlay}---${isVideoPlaying}---${videoPosition}")
                    // The flag is set before the row view is looked up, so it stays true even when
                    // the row is not laid out or has no player.
                    isVideoPlaying = true
                    // 播放视频
                    layoutManager.findViewByPosition(videoPosition)?.let { view ->
                        val rvRecommendVideo = view
                            .findViewById<RecyclerView>(R.id.rvRecommendVideo)
                        if (rvRecommendVideo.layoutManager != null) {
                            val recyclerViewLayoutManager =
                                (rvRecommendVideo.layoutManager as LinearLayoutManager)
                            // Only the inner list's first fully visible item is played. If none is
                            // fully visible, no view is found and nothing starts.
                            val recommendCompletelyVisibleItem =
                                recyclerViewLayoutManager.findFirstCompletelyVisibleItemPosition()
                            val videoView =
                                recyclerViewLayoutManager.findViewByPosition(
                                    recommendCompletelyVisibleItem
                                )

                            val player =
                                (videoView?.findViewById<VideoPlayerWithNothing>(R.id.player))
                            player?.let {
                                // An already playing player is left running, so repeated idle or
                                // resume checks do not restart it.
                                if (!player.isInPlayingState()) { // 根据状态，确定是否需要播放视频
                                    it.startPlayLogic()
                                }
                            }
                        }
                    }
                } else {
                    // 其他情况，先释放掉所有视频播放
                    Log.i("initViews", "playVideo2: ${lifecycle.currentState}---${isPlay}---${isVideoPlaying}---${videoPosition}")
                    GSYVideoDelegate.releaseAllVideosWithCaller()
                    isVideoPlaying = false
                }
            }
        }
    }

    private fun operateHomeScheme(nextStepType: Int, matchType: Int) {
        // schemeType is saved first, so the subindex sent in case 0 and the later loads both use
        // the new value.
        viewModel.schemeType = matchType
        when(nextStepType){
            // nextStepType 1 reloads preferred schemes with true, 0 jumps to the scheme tab, and
            // any other value reloads with false. loadSchemeing is cleared before each reload.
            1->{
                // 获取数据
                showLoading()
                viewModel.loadSchemeing = false
                viewModel.getHomePreferredScheme(true)
            }

            0 -> {
                val sender = MsgSender.getInstance()
                val bundle = Bundle().apply {
                    putString("key", "scheme")
                    putString("index", "0")
                    putString("subindex", viewModel.schemeType.toString())
                    // The main screen receives the scheme key, top index "0", the current scheme
                    // type as subindex, and a request to scroll to schemes.
                    putString("scrollToScheme", "true")
                }
                sender.dispatch("main_jump_tab", bundle)
            }
            else -> {
                showLoading()
                viewModel.loadSchemeing = false
                viewModel.getHomePreferredScheme(false)
            }
        }

    }


    private fun requestLoadMore() {
        // Runs when loadFinished emits true. Paging stays enabled on the proxy only while the view
        // model's preferenceSchemeLast is true.
        mixProxy.hasLoadMore = viewModel.preferenceSchemeLast
    }

    /**
     * 刷新赛事直播的最新数据
     */
    private fun refreshMatchLiveItem(matchLiveIndex: Int, innerIndex: Int) {
        // Redraws one child of the match-live row, and only if that outer row is currently laid
        // out. If it is off screen, findViewByPosition returns null and nothing is notified.
        homeContentLayoutManager.findViewByPosition(matchLiveIndex)?.let {
            val rvMatchLive =
                it.findViewById<RecyclerView>(R.id.rvMatchLive)
            rvMatchLive?.let { recyclerView ->
                recyclerView.adapter?.notifyItemChanged(innerIndex)
            }
        }
    }

    /**
     * 根据ws刷新赛事直播的最新数据
     */
    private fun refreshMatchLiveWithWs(matchLiveIndex: Int, innerIndex: Int, lives: List<Lives>?, hasLivesData: Boolean) {
        // Example: statuses [0, 1] give 1, [0, 2] give 0, and [2] gives 3. An empty or null list
        // also gives 3.
        if (hasLivesData) {
            val liveStatus =
                lives?.let {
                    when {
                        lives.any { life -> life.liveStatus == 1 } -> 1
                        lives.any { life -> life.liveStatus == 0 } -> 0
                        else -> 3
                    }
                } ?: 3
            Log.i("MatchLiveItemWithWS", "refreshMatchLiveItemWithWS: $liveStatus")
            viewModel.adapterList[matchLiveIndex].let {
                if (it is HomeMatchLiveWrapper) {
                    // The child index is bounds-checked before writing, so a stale index leaves
                    // the data unchanged.
                    if (innerIndex >= 0 && innerIndex <= it.datas.lastIndex) {
                        it.datas[innerIndex].liveStatus = liveStatus
                    }
                }
            }
        }
        Log.i("MatchLiveItemWithWS", "refreshMatchLiveItemWithWS2:")
        // The child row is redrawn even when the payload had no lives data, so the scores and
        // status set by applyMatchLiveUpdate still appear.
        refreshMatchLiveItem(matchLiveIndex, innerIndex)
    }

    /**
     * Looks for the scheme row whose bean id matches and refreshes it. The list scrolls to that
     * row only when the bean has no on-sale entries.
     */
    private fun scrollToSchemeItem(bean: SchemeListItemBean) {
        viewModel.adapterList.forEachIndexed{ index, o ->
            if (o is SchemeItemWarrper) {
                if (o.bean.id == bean.id) {
                    homeContentAdapter.notifyItemChanged(index)
                    // 没有在售方案时滚动到该位置
                    o.bean.expertOnsale.let {
                        if (it.isNullOrEmpty()) {
                            _binding?.rvHomeContent?.scrollToPosition(index)
                        }
                    }
                    // Stops at the first matching row, so duplicate ids later in the list are not
                    // refreshed.
                    return
                }
            }
        }
    }

    override fun bindingData() {
        super.bindingData()

        // These observers use the fragment's lifecycle, while scrollPosition below is tied to the
        // view lifecycle.
        viewModel.topBanner.observe(this) { banners ->
            updateBanners(banners)
        }
        // The value is named isDataEmpty. Only true updates the proxy's load-more flag; false is
        // ignored.
        viewModel.loadFinished.observe(this) { isDataEmpty ->
            if (isDataEmpty) {
                requestLoadMore()
            }
        }

        viewModel.contentChanged.observe(this) {

        }

        // When loading reports true while the fragment is resumed, autoplay is re-checked after
        // 500 ms, so the new rows have been laid out first.
        viewModel.loadingState.observe(this) {
            if (it) {
                _binding?.let {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        it.root.postDelayed({
                            updateVideoPlayback()
                        }, 500)
                    }
                }
            }
        }

        /**
         * 单条方案刷新
         */
        observeInViewLifecycle(viewModel.scrollPosition) { scrollPosition ->
            if (viewModel.adapterList.isNotEmpty()) {
                // Out-of-range positions and rows other than scheme rows are ignored.
                if (scrollPosition < viewModel.adapterList.size) {
                    when (viewModel.adapterList[scrollPosition]) {
                        is SchemeItemWarrper -> {
                            homeContentAdapter.notifyItemChanged(scrollPosition)
                        }
                    }
                }
            }
        }

        /**
         * 获取到你专家直播信息
         */
        viewModel.expertLivingStatus.observe(this) { wrraper ->
            val liveId = wrraper.expertLivingBean?.liveId ?: 0L
            // A null or non-positive liveId means the expert is not live. The user sees the
            // live_end toast and lands on the expert detail page instead of a live room.
            if (liveId <= 0L) {
                toastInfo(MLang.getString("live_end"))
                openExpertDetail(wrraper)
            } else {
                openLiveDetail(wrraper)
            }
        }
    }

    private fun sendCheckAllHotLive() {
        // With A/B value 1 the live list opens through the router. Any other value posts a sticky
        // message for another screen to handle.
        if (CommonStore.getAbTest() == 1) {
            TheRouter
                .build("native/live?index=0&competitionId=0")
                .navigation(context)
        } else {
            MsgSender.getInstance().postStickyMessage(
                "home_check_all_live_event"
            )
        }
    }

    private fun trackBannerExposure(context: Context, bannerBean: BannerBean) {
        val params = HashMap<String, Any>()
        // Location is always an empty string. Category falls back to empty when the place has no
        // description, and the user id to 0 when nobody is logged in.
        params["Um_key_ADID"] = bannerBean.id.toString()
        params["Um_key_ADLocation"] = ""
        params["Um_key_ADCategory"] = BannerBean.fetchPlaceDesc(bannerBean.place) ?: ""
        params["Um_Key_UserID"] = (UserInfoStore.getUserInfo()?.id ?: 0L).toString()
        TrackTool.onEvent(
            context,
            "Um_Event_ADExposure", params
        )
    }

    private fun trackSchemeExposure(item: SchemeListItemBean, position: Int) {
        val params = HashMap<String, Any>()
        // Titles longer than 50 characters are cut to their first 50. Example: a 60-character
        // title is sent as characters 0 to 49, and a null title as an empty string.
        val itemName = when ((item.title?.length ?: 0) > 50) {
            true -> item.title?.subSequence(0, 50) ?: ""
            false -> item.title ?: ""
        }
        params["Um_Key_ItemName"] = itemName
        params["Um_Key_ItemID"] = (item.id ?: 0L).toString()
        params["Um_Key_UserID"] = (UserInfoStore.getUserInfo()?.id ?: 0L).toString()
        params["Um_Key_SourcePage"] = pageName() ?: ""
        // schemeType 0 is reported as the football tab. Every other value is reported as the
        // basketball tab.
        params["Um_Key_SourceTab"] = if (viewModel.schemeType == 0) "足球优选" else "篮球优选"
        params["Um_Key_SourceLocation"] = position.toString()
        params["scheme_type"] = item.getSchemeConfidentDesc()
        TrackTool.onEvent(
            context,
            "Um_Event_ItemExposure", params
        )
    }

    override fun observeEvent() {
        super.observeEvent()

        MsgWatcher.watch(this) {
            this.observeChannels(arrayOf("EVENT_LOGIN")) {
                // Both login and logout clear the page and reload it from scratch; any other state
                // is ignored.
                if (it.getString("state") == "login" || it.getString("state") == "logout") {
                    showPageLoading()
                    loadData(LoadingType.NORMAL, true)
                }
            }

            this.observeChannels(arrayOf("EXPERT_FOLLOW_EVENT")) {
                // A missing id stringifies to "null", which triggers a full reload instead of a
                // patch.
                if (it.getString("id").toString() == "null") {
                    showPageLoading()
                    loadData(LoadingType.NORMAL, true)
                } else {
                    // toLong throws on a non-numeric id. The parsed id is matched against each
                    // anchor's anchorId in the hot-anchor row.
                    val expertId = it.getString("id")?.toLong() ?: 1L
                    val isSubscribe = it.getString("isSubscribe")?.toBoolean() ?: false
                    if (viewModel.hotAnchorPosition >= 0) {
                        val hotAnchorIndex =
                            viewModel.adapterList.indexOfFirst { it is HomeHotAnchorWarrper }
                        if (hotAnchorIndex >= 0 && hotAnchorIndex <= viewModel.adapterList.lastIndex) {
                            val item = viewModel.adapterList[hotAnchorIndex]
                            if (item is HomeHotAnchorWarrper) {
                                // Every anchor with that id gets the new follow state. The whole
                                // hot-anchor row is then redrawn, not a single child.
                                item.datas.forEach { anchor ->
                                    if (anchor.anchorId == expertId) {
                                        anchor.isSubscribe = isSubscribe
                                    }
                                }
                            }
                            homeContentAdapter.notifyItemChanged(hotAnchorIndex)
                        }
                    }
                }
            }
            this.observeChannels(arrayOf("MATCH_FOLLOW_EVENT")) { data ->
                val matchId = data.getLong("matchId", 0L)
                val isSubscribe = data.getBoolean("isSubscribe")
                // The event's matchType is zero-based, and adding 1 maps it onto the row
                // categories. Example: 0 becomes 1 for football, 1 becomes 2 for basketball.
                val matchType = data.getInt("matchType", 0) + 1
                if (matchId > 0 && viewModel.matchLivePosition >= 0) {
                    // Stays 0 when no entry matches, so the refresh below then targets the row's
                    // first child.
                    var matchLiveInnerIndex = 0
                    val matchLiveIndex =
                        viewModel.adapterList.indexOfFirst { it is HomeMatchLiveWrapper }
                    if (matchLiveIndex >= 0 && matchLiveIndex <= viewModel.adapterList.lastIndex) {
                        val item = viewModel.adapterList[matchLiveIndex]
                        if (item is HomeMatchLiveWrapper) {
                            item.datas.forEachIndexed { index, any ->
                                val itemBean = any
                                if (itemBean.category == matchType) {
                                    if (matchType == 1) {
                                        // Football entries match on matchId, while basketball
                                        // entries match on id only, unlike the socket path.
                                        if (itemBean.football.matchId == matchId) {
                                            itemBean.football.subscribed = isSubscribe
                                            matchLiveInnerIndex = index
                                        }
                                    } else {
                                        if (itemBean.basketball.id == matchId) {
                                            itemBean.basketball.subscribed = isSubscribe
                                            matchLiveInnerIndex = index
                                        }
                                    }
                                }
                            }
                            refreshMatchLiveItem(matchLiveIndex, matchLiveInnerIndex)
                        }
                    }
                }
            }
        }
    }

    override fun pageName(): String? {
        return "首页-推荐"
    }

    override fun needRefreshData(): Boolean {
        return true
    }

    override fun getRegisterTarget(): Any {
        // The refresh layout is the view that loading, skeleton and error pages are registered on.
        return binding.refreshLayout
    }

    override fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback> {
        // The home skeleton image is shown while the first page loads. statePageMarginToTop is
        // passed as -1.
        return LoadSirPageWrapper(
            DefSkeletonCallBack(statePageMarginToTop = -1, skeletonImgRes = R.drawable.bg_skeleton_home)
        )
    }

    /**
     * The first load happens here rather than in initViews. It shows the page loading state and
     * then runs a normal refresh load, which also sends the float-window refresh event.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        showPageLoading()
        Log.i("homeloaddata1", System.currentTimeMillis().toString())
        loadData(LoadingType.NORMAL, true)
    }
}
