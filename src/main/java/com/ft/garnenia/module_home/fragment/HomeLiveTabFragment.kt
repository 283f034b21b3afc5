/*
 * Shows the home live tab as a RecyclerView whose rows come from the view model's list, with each
 * row class drawn by its own binder, and auto-plays the first fully visible big live card each
 * time scrolling stops, data arrives or the page resumes. Logged-out users get a timed free
 * preview: its end time is stored per live id in local storage, and a background thread counts it
 * down, updates the countdown text and resets playback once it runs out. Socket messages mark
 * cards as ended, event-bus channels trigger reloads or subscription updates, and an app-status
 * listener sets a flag that makes the next playback update do nothing. The countdown thread runs
 * from initViews until onDestroy clears active.
 */
package com.ft.garnenia.module_home.fragment

import android.app.Activity
import android.os.SystemClock
import android.util.Log
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.example.lib_player.player.LiveCellPlayerView
import com.example.lib_player.utils.GSYVideoDelegate
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setColorText
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLSingleSmartRefreshProxy
import com.ft.garnenia.lib_base.loadsir.customcallback.DefSkeletonCallBack
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.npt.SntpManager
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HighlightAreaWrapper
import com.ft.garnenia.module_home.bean.HomeLiveMySubscribWrapper
import com.ft.garnenia.module_home.bean.HomeLiveTitleWrapper
import com.ft.garnenia.module_home.bean.InOnTimeLiveBean
import com.ft.garnenia.module_home.bean.LiveBigLivingWrapper
import com.ft.garnenia.module_home.bean.LiveLivingBean
import com.ft.garnenia.module_home.bean.LivingListWarrper
import com.ft.garnenia.module_home.binder.InOnTimeLiveBinder
import com.ft.garnenia.module_home.binder.LivingBigItemBinder
import com.ft.garnenia.module_home.binder.LivingListBinder
import com.ft.garnenia.module_home.binder.live.HomeLiveFollowedBinder
import com.ft.garnenia.module_home.binder.live.HomeLiveHighlightAreaBinder
import com.ft.garnenia.module_home.binder.live.HomeLiveTitleBinder
import com.ft.garnenia.module_home.databinding.FragmentHomeLiveTabBinding
import com.ft.garnenia.module_home.vm.HomeLiveVm
import com.google.gson.Gson
import com.kingja.loadsir.callback.Callback
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.therouter.TheRouter
import kotlin.concurrent.thread

/**
 * 首页
 * */
class HomeLiveTabFragment : BaseLoadSirFragment<HomeLiveVm, FragmentHomeLiveTabBinding>(),
    IScrollToTopListener {

    /**
     * The adapter is built on the list returned by viewModel.getListAdapter(), and each wrapper
     * class is mapped to a binder. The fragment later reads rows by adapter index from that same
     * list, so the indexes it passes to notifyItemChanged must match that list.
     */
    private val liveAdapter by lazy {
        SLBaseBinderAdapter(viewModel.getListAdapter()).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(HomeLiveTitleWrapper::class.java, HomeLiveTitleBinder())
            // For a followed expert who is live, the view model is asked for the current live
            // status with flag -1, and the reply arrives through the getExpertLiving observer in
            // bindingData. Otherwise the expert page opens directly with flag 0.
            addItemBinder(HomeLiveMySubscribWrapper::class.java, HomeLiveFollowedBinder { isLiving, expertId, sourcePage, sourceTab ->
                if (isLiving) {
                    viewModel.fetchExpertLivingStatus(
                        expertId,
                        sourcePage,
                        sourceTab,
                        -1
                    )
                } else {
                    jumpToExpertDetail(ExpertLivingWrraper(expertId, sourcePage, sourceTab, 0, null))
                }
            })
            addItemBinder(LivingListWarrper::class.java, LivingListBinder())
            addItemBinder(InOnTimeLiveBean::class.java, InOnTimeLiveBinder {
                subscribeMatch(it)
            })
            addItemBinder(HighlightAreaWrapper::class.java, HomeLiveHighlightAreaBinder())
            addItemBinder(LiveBigLivingWrapper::class.java, LivingBigItemBinder())
        }

    }
    /**
     * Kept so updatePlayback can read visible positions and find row views; it stays null until
     * initRecyclerView runs with a binding.
     */
    private var layoutManager: LinearLayoutManager? = null

    companion object {
        fun newInstance() = HomeLiveTabFragment()
    }

    /**
     * Set when home_check_all_live_event arrives, and cleared again at once if checkAllFlag is
     * true.
     */
    private var checkAllPending: Boolean = false

    private var checkAllFlag: Boolean = false

    /**
     * Set by appStatusListener when the app goes to the background; the next updatePlayback call
     * clears it and returns without touching playback.
     */
    var backgrounded: Boolean = false

    override fun getRegisterTarget(): Any? {
        return _binding?.refreshLayout
    }

    /**
     * The big live card found by the latest updatePlayback scan, or null if none was visible;
     * onPause reads its second address URL.
     */
    private var currentLiveWrapper: LiveBigLivingWrapper? = null

    /**
     * The countdown thread started here keeps running until onDestroy sets active to false, and
     * the socket listener is tied to the fragment lifecycle.
     */
    override fun initViews() {
        _binding?.refreshLayout?.setEnableLoadMore(false)
        initRecyclerView()
        initScrollListener()
        startCountLiveTimeLoop()
        registerSocketListener()
        AppUtils.registerAppStatusChangedListener(appStatusListener)
    }

    override fun bindingData() {
        super.bindingData()
        // Playback is recomputed only while resumed and only when there are rows. playingPosition
        // is reset to -1 first, so a card at the old position counts as new and starts again.
        observeInViewLifecycle(viewModel.getHasData()) {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observeInViewLifecycle
            }
            if (viewModel.getListAdapter().isNotEmpty()) {
                binding.root.postDelayed({
                    playingPosition = -1
                    updatePlayback()
                }, 500)
            }
        }

        observeInViewLifecycle(viewModel.getExpertLiving()) {
            // A missing bean or liveId counts as 0, so the user gets the "live_end" toast and the
            // expert page instead of a live page.
            if ((it.expertLivingBean?.liveId ?: 0L) > 0) {
                routeLiveDetail(it)
            } else {
                toastInfo(MLang.getString("live_end"))
                jumpToExpertDetail(it)
            }
        }
    }

    /**
     * Missing values fall back to id 0, empty source strings and flag -1.
     */
    private fun jumpToExpertDetail(wrraper: ExpertLivingWrraper) {
        TheRouter.build("flutter/expert/detail")
            .withLong("id", wrraper.expertId ?: 0L)
            .withString("sourcePage", wrraper.sourcePage.orEmpty())
            .withString("sourceTab", wrraper.sourceTab.orEmpty())
            .withInt("flag", wrraper.flag ?: -1)
            .navigation()
    }

    /**
     * The route is picked from videoType: 3 opens the common live page with liveId only, 2 and 1
     * open the two match-detail routes with matchId and liveId, and any other value navigates
     * nowhere.
     */
    private fun routeLiveDetail(expertLivingWrraper: ExpertLivingWrraper) {
        val expertLivingBean = expertLivingWrraper.expertLivingBean ?: return
        when (expertLivingBean.videoType) {
            3 -> {
                TheRouter.build("native/common/live/detail")
                    .withLong("liveId", expertLivingBean.liveId ?: 0L)
                    .navigation()
            }
            2 -> {
                TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId", expertLivingBean.matchId ?: 0L)
                    .withLong("liveId", expertLivingBean.liveId ?: 0L)
                    .navigation()
            }
            1 -> {
                TheRouter.build("native/football/match/detail")
                    .withLong("matchId", expertLivingBean.matchId ?: 0L)
                    .withLong("liveId", expertLivingBean.liveId ?: 0L)
                    .navigation()
            }
        }
    }

    /**
     * The sport comes from the first video's videoType (2 or 1); null or empty videos, or any
     * other type, do nothing. The request carries the inverse of subscribed, with null counting as
     * false, so the first tap subscribes. The row's subscribed flag is updated by the
     * MATCH_FOLLOW_EVENT handler, not here.
     */
    private fun subscribeMatch(inOnTimeLiveBean: InOnTimeLiveBean) {
        val isBasketball = inOnTimeLiveBean.videos?.let {
            it.isNotEmpty() && it.firstOrNull()?.videoType == 2
        } ?: false
        if (isBasketball) {
            viewModel.subscribeBasketballMatch(
                !(inOnTimeLiveBean.subscribed ?: false),
                inOnTimeLiveBean.matchId ?: 0L
            )
            return
        }

        val isFootball = inOnTimeLiveBean.videos?.let {
            it.isNotEmpty() && it.firstOrNull()?.videoType == 1
        } ?: false

        if (isFootball) {
            viewModel.subscribeFootballMatch(
                !(inOnTimeLiveBean.subscribed ?: false),
                inOnTimeLiveBean.matchId ?: 0L
            )
        }
    }

    private fun initRecyclerView() {
        _binding?.let {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            it.rvLive.setupRecyclerView(liveAdapter, linearLayoutManager)
        }
    }

    /**
     * 记录播放及暂停位置
     */
    private var playingPosition = -1 // 正在播放位置
    /**
     * Adapter index found by the latest visibility scan, or -1 when no big live card is fully
     * visible.
     */
    private var pendingPosition = -1  //即将播放的位置
    /**
     * These fields are marked volatile because the countdown thread reads them while the UI thread
     * writes them. This one is the SNTP time in milliseconds at which the guest preview ends.
     */
    @Volatile
    private var previewEndTime: Long = 0    //预览 结束时间
    /**
     * Countdown text view of the card being previewed; the loop writes to it each tick.
     */
    private var playCountView: TextView? = null //预览 计时
    /**
     * Index of the card being previewed by a guest, or -1; while it is set, the loop updates the
     * countdown text.
     */
    @Volatile
    private var previewPosition = -1 // 正在预览
    /**
     * Only ever reset to 0 in this code; once non-zero and reached, the loop resets playback.
     */
    @Volatile
    private var previewDeadline = 0L // 请求的结束时间
    /**
     * Index started either for a logged-in user or as a guest preview; the loop only does work
     * while this or previewPosition is set.
     */
    @Volatile
    private var playPosition = -1 // 播放位置,预览 登录

    /**
     * Playback is re-evaluated only once scrolling comes to rest, not on every scroll frame.
     */
    private fun initScrollListener() {
        _binding?.rvLive?.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updatePlayback()
                }
            }
        })
    }

    /**
     * 计算并更新当前播放或暂停的视频
     */
    private fun updatePlayback() {
        _binding?.let { binding ->
            layoutManager?.let {
                // The first call after returning from the background only clears the flag, so the
                // card keeps its current state.
                if (backgrounded) {
                    backgrounded = false
                    return@updatePlayback
                }
                if (viewModel.getListAdapter().isEmpty() || FloatVideoManager.isFloatShowing()) {
                    return@updatePlayback
                }

                // Only completely visible rows count, so a half-visible card is never started.
                val firstVisibleItemPosition = it.findFirstCompletelyVisibleItemPosition()

                var lastVisibleItemPosition = it.findLastCompletelyVisibleItemPosition()


                // A position equal to the list size lies past the data rows and is clamped to the
                // last data row; anything further out makes the method return with no changes.
                if (lastVisibleItemPosition == viewModel.getListAdapter().size) {
                    lastVisibleItemPosition = viewModel.getListAdapter().lastIndex
                }

                if (lastVisibleItemPosition > viewModel.getListAdapter().lastIndex) {
                    return@updatePlayback
                }
                pendingPosition = -1

                // The scan picks the first big live card in the visible range. Example: rows 2..5
                // fully visible and row 4 the only LiveBigLivingWrapper gives pendingPosition 4.
                currentLiveWrapper = null
                if (firstVisibleItemPosition in 0..lastVisibleItemPosition) {
                    for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                        if (viewModel.getListAdapter().getOrNull(i) is LiveBigLivingWrapper) {
                            pendingPosition = i
                            currentLiveWrapper = viewModel.getListAdapter().getOrNull(i) as LiveBigLivingWrapper
                            break
                        }
                    }
                }
                // With no card visible, every video is released if the old playing row is still a
                // big live card, and playingPosition returns to -1. A playingPosition outside the
                // list is left as it is.
                if (pendingPosition == -1) {
                    if (playingPosition != -1) {
                        if (playingPosition in 0..viewModel.getListAdapter().lastIndex) {
                            val live = viewModel.getListAdapter()[playingPosition]
                            if (live is LiveBigLivingWrapper) {
                                GSYVideoDelegate.releaseAllVideos()
                            }
                            playingPosition = -1
                        }
                    }
                } else {
                    // Acting only on a change keeps repeated idle events on the same card from
                    // restarting it; the old row is redrawn through the adapter.
                    if (pendingPosition != playingPosition) {
                        liveAdapter.notifyItemChanged(playingPosition)
                        // The row view can be null if it is not laid out, in which case nothing
                        // starts but playingPosition still moves to the new index.
                        val lastView = layoutManager?.findViewByPosition(pendingPosition)
                        lastView?.let { player ->
                            val playerView = player.findViewById<LiveCellPlayerView>(R.id.livePlayer)
                            val tvPreviewTips = player.findViewById<LinearLayout>(R.id.llPreviewTipsLayout)
                            val rlLoginLayout = player.findViewById<RelativeLayout>(R.id.rlLoginLayout)

                            playCountView = player.findViewById(R.id.tvPlayCount)
                            playCountView?.text = MLang.getString("Preview_in_progress1")
                                .setColorText(MLang.getString("login"), 0xFFF35400.toInt())

                            val store = LocalStore.forName("live_preview_time")
                            // Logged-in users play a free card directly. Guests get livePreviewSec
                            // from the app config (default 60, so 60000 ms), and a value of zero
                            // or less means no preview at all.
                            if (isFreePreviewLive(currentLiveWrapper)) {
                                if (UserInfoStore.isLoggedIn()) {
                                    playerView.currentPlayer.startPlayLogic()
                                    playPosition = pendingPosition
                                } else {
                                    val configs = CommonStore.getAppConfig()
                                    val livePreviewSec = configs?.livePreviewSec ?: 60
                                    val timeMillis2 = livePreviewSec * 1000L

                                    val showPreview = if (timeMillis2 <= 0) {
                                        false
                                    } else {
                                        // The first visit stores now plus the preview length under
                                        // the live id. Later visits reuse the stored end, so
                                        // leaving and coming back does not restart the preview.
                                        // Example: a stored end 30 s away gives showPreview true,
                                        // and the countdown resumes from about 30.
                                        previewEndTime = store.getLong(currentLiveWrapper?.bean?.id.toString(), 0L)
                                        if (previewEndTime == 0L) {
                                            previewEndTime = SntpManager.getInstance().nowMillis + timeMillis2
                                            store.put2(currentLiveWrapper?.bean?.id.toString(), previewEndTime)
                                            true
                                        } else {
                                            previewEndTime - SntpManager.getInstance().nowMillis > 0L
                                        }
                                    }

                                    if (showPreview) {
                                        rlLoginLayout.setGone()
                                        tvPreviewTips?.setVisible()
                                        playerView.currentPlayer.startPlayLogic()
                                        previewPosition = pendingPosition
                                        playPosition = previewPosition
                                    } else {
                                        // Once the stored preview time has passed, the login
                                        // layout is shown instead of the player.
                                        rlLoginLayout.setVisible()
                                        tvPreviewTips?.setGone()
                                    }
                                }
                            } else {
                                // A card that is not a free preview stops all videos and hides the
                                // preview tips, and no player is started for it.
                                GSYVideoDelegate.releaseAllVideos()
                                tvPreviewTips?.setGone()
                            }
                        }
                        // The index is recorded even if nothing started, so the same card is not
                        // retried until playingPosition is reset by resume, new data or
                        // resetPlaybackState.
                        playingPosition = pendingPosition
                    }
                }
            }
        }
    }


    /**
     * Clears every preview and play index so the countdown loop goes idle. Then, only if the host
     * activity is on top, it releases all videos and rescans. For a guest whose preview ran out,
     * the rescan reads a stored end time that has already passed, so the login layout appears.
     */
    private fun resetPlaybackState() {
        previewEndTime = 0
        playCountView = null
        previewPosition = -1
        previewDeadline = 0
        playPosition = -1
        playingPosition = -1

        val topActivity = ActivityUtils.getTopActivity()
        val hostActivity = requireActivity()
        // 宿主页面不在栈顶时不处理
        if (topActivity != hostActivity) {
            return
        }

        GSYVideoDelegate.releaseAllVideos()
        updatePlayback()
    }

    @Volatile
    private var active = true
    /**
     * 倒计时线程
     */
    private fun startCountLiveTimeLoop() {
        // The loop polls every 500 ms while a preview or play index is set. A reached
        // previewDeadline resets playback on the UI thread. For a preview, the text shows
        // diff/1000 + 1 seconds, so 4300 ms left reads "5", and any time left of 0 or less resets
        // playback. The difference is computed on this thread and used later on the UI thread.
        thread {
            while (active) {
                if (previewPosition != -1 || playPosition != -1) {
                    val timeDiffMillis = previewEndTime - SntpManager.getInstance().nowMillis
                    val timeDiffMillis1 = previewDeadline - SntpManager.getInstance().nowMillis

                    if (previewDeadline != 0L && timeDiffMillis1 <= 0) {
                        activity?.runOnUiThread {
                            resetPlaybackState()
                        }
                        continue
                    }

                    if (previewPosition != -1) {
                        activity?.runOnUiThread {
                            if (timeDiffMillis <= 0) {
                                resetPlaybackState()
                                return@runOnUiThread
                            }
                            playCountView?.text = MLang.getDynamicString("Preview_in_progress", ((timeDiffMillis / 1000) + 1).toString())
                                .setColorText(MLang.getString("login"), 0xFFF35400.toInt())

                        }
                    }
                    SystemClock.sleep(500)
                } else {
                    SystemClock.sleep(500)
                }

            }
        }
    }

    /**
     * Each socket message is passed to handleSocketMsg for as long as the fragment lifecycle keeps
     * the registration.
     */
    fun registerSocketListener() {
        WebSocketHelper.registerWithLifecycle(lifecycle) { _, msg ->
            handleSocketMsg(msg)
        }
    }

    /**
     * Only Live_List messages with non-empty data are parsed. A card matches when its id equals
     * the message id, its own status is not 3 and the message status is 3; it is then set to 3 and
     * redrawn, and while resumed, all videos stop if it is the playing row. The labelled return
     * only ends the current iteration, so later rows are still checked.
     */
    private fun handleSocketMsg(msg: SocketMsg) {
        if (msg.action == SocketAction.Live_List) {
            msg.data?.let {
                if (it.isEmpty()) return@handleSocketMsg
                val livingBean = Gson().fromJson<LiveLivingBean>(msg.data, LiveLivingBean::class.java)
                viewModel.getListAdapter().forEachIndexed { index, obj ->
                    if (obj is LiveBigLivingWrapper && obj.bean.id == livingBean.id && obj.bean.liveStatus != 3
                        && livingBean.liveStatus == 3) {
                        obj.bean.liveStatus = 3
                        liveAdapter.notifyItemChanged(index)
                        if (lifecycle.currentState == Lifecycle.State.RESUMED && playingPosition == index) {
                            GSYVideoDelegate.releaseAllVideos()
                        }
                        return@forEachIndexed
                    }
                }
            }
        }
    }

    /**
     * Only the background callback does anything; it sets the flag that the next updatePlayback
     * consumes.
     */
    var appStatusListener: Utils.OnAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {

        }

        override fun onBackground(activity: Activity?) {
            backgrounded = true
        }
    }

    /**
     * Clears two message channels, lets the countdown thread exit at its next check (up to about
     * 500 ms later) and unregisters the app-status listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        MsgSender.getInstance().clearChannel("EXPERT_FOLLOW_EVENT")
        MsgSender.getInstance().clearChannel("home_check_all_live_event")
        active = false

        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
    }

    override fun needRefreshData() = true

    override fun applySkin() {
        super.applySkin()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The first lazy load shows the page loading state and requests a refresh.
        showPageLoading()
        loadData(LoadingType.NORMAL, true)
    }

    override fun getLoadMoreProxy(): ILoadMoreAble? {
        return _binding?.let {
            // Wraps the refresh layout as the load-more handler; null when the binding is gone.
            SLSingleSmartRefreshProxy(it.refreshLayout)
        }
    }

    override fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback> {
        return LoadSirPageWrapper(DefSkeletonCallBack(-1, R.drawable.bg_skeleton_live))
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher(this) {
            // Every login-state event reloads the list with page loading shown, and a logout also
            // scrolls the list back to the top first.
            observeChannels("EVENT_LOGIN") {
                if (it.getString("state") == "logout") {
                    _binding?.rvLive?.let {
                        it.scrollToTop()
                    }
                }
                viewModel.showPageLoading(true)
                loadData(LoadingType.NORMAL, true)
            }

            observeChannels("home_check_all_live_event") {
                checkAllPending = true
                if (checkAllFlag) {
                    checkAllPending = false
                }
            }

            observeChannels("EXPERT_FOLLOW_EVENT") {
                loadData(LoadingType.NORMAL, true)
            }

            // Finds the match row with the given matchId (default 0) and stores the new subscribed
            // flag on it, then redraws that row.
            observeChannels("MATCH_FOLLOW_EVENT") {
                val matchId = it.getLong("matchId", 0L)
                val isSubscribe = it.getBoolean("isSubscribe")
                val pos = viewModel.getListAdapter().indexOfFirst {
                    if (it is InOnTimeLiveBean) {
                        it.matchId == matchId
                    } else {
                        false
                    }
                }
                if (pos >= 0 && pos <= viewModel.getListAdapter().lastIndex) {
                    val data = viewModel.getListAdapter()[pos] as InOnTimeLiveBean
                    data.subscribed = isSubscribe
                }
                liveAdapter.notifyItemChanged(pos)
            }

            // Shows page loading and reloads at once; the two channels below reload without page
            // loading.
            observeChannels("refresh_data_inmediately") {
                showPageLoading()
                loadData(LoadingType.NORMAL, true)
            }

            observeChannels("match_follow_remove_finished") {
                loadData(LoadingType.NORMAL, true)
            }
        }
    }

    override fun pageName(): String? {
        return "首页-直播"
    }

    override fun notifyContentScrollToTop() {
        _binding?.let {
            // Scrolls to the top and triggers the refresh layout only once the last fetch has
            // answered: the view model sets refreshing to true in its response action.
            if (viewModel.getRefreshing().value == true) {
                it.rvLive.scrollToTop()
                it.refreshLayout.autoRefresh()
            }
        }
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
    }

    /**
     * Repeats the delayed rescan used when data arrives, then clears the shared
     * LiveCellPlayerView.currentUrl.
     */
    override fun onResume() {
        super.onResume()
        Log.i("AAA", "onCreate: onResume---- viewModel.listData=" + viewModel.getListAdapter().size)
        if (viewModel.getListAdapter().isNotEmpty()) {
            binding.root.postDelayed({
                playingPosition = -1
                updatePlayback()
            }, 500)
        }

        LiveCellPlayerView.currentUrl = ""
    }

    /**
     * If a card was playing, its second address URL is kept in LiveCellPlayerView.currentUrl until
     * the next onResume clears it. The shared video manager is paused unless the floating window
     * is showing.
     */
    override fun onPause() {
        super.onPause()
        if (playingPosition != -1) {
            currentLiveWrapper?.let {
                LiveCellPlayerView.currentUrl = it.bean?.addresses?.getOrNull(1)?.addrUrl.orEmpty()
            }
        }

        if (!FloatVideoManager.isFloatShowing()) {
            GSYVideoManager.instance().pause()
        }
        dismissLoading()
    }

    /**
     * 是否为可免费预览的直播
     */
    private fun isFreePreviewLive(item: LiveBigLivingWrapper?): Boolean {
        if (item == null) {
            return false
        }

        val bean = item.bean
        val liveStatue = item.bean.liveStatus
        return liveStatue != null && liveStatue == 1 && bean.videoPay == 0
    }
}
