/*
 * Shows a World Cup home feed: a RecyclerView whose rows are the entries of viewModel.contentList,
 * each drawn by the binder registered for its wrapper class, over a bottom-sheet drawer that pages
 * between two child fragments. Data arrives from the view model's LiveData (home data, load
 * success, scheme refresh position, expert live status), from WebSocket pushes that patch match
 * scores and live state in place, and from MsgWatcher channels for login and match follows.
 * Scrolling, row detachment, lifecycle events and refresh completion all lead to
 * updateVideoPlayback, which plays the first completely visible video row only while resumed on
 * Wi-Fi, and otherwise releases it, recording the result in videoPlaying. A CountDownTimer started
 * from the home data rewrites the countdown row's text views each second and reloads the data when
 * it ends. The drawer's BottomSheetBehavior and its callback are stored in fields set up in
 * initViews and cleared in onDestroyView.
 */
package com.ft.garnenia.module_home.worldcup.page

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.applog.tracker.Tracker
import com.example.lib_player.player.VideoPlayerWithNothing
import com.example.lib_player.utils.GSYVideoDelegate
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.skinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.DiscountPackageWrapper
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeData
import com.ft.garnenia.lib_base.ext.visibleOrGone
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loading.widget.GarneNiaRefreshHeader
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setup
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.showToast
import com.ft.garnenia.module.info.bean.wrapper.MultTextInfoWrapper
import com.ft.garnenia.module.info.binder.MultArticalIitemBinder
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeMatchLiveBean
import com.ft.garnenia.module_home.bean.HomeMatchLiveWrapper
import com.ft.garnenia.module_home.bean.HomeSchemeLoadmoreWapper
import com.ft.garnenia.module_home.bean.Lives
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.bean.WorldCupHomeVideoInfoWarrper
import com.ft.garnenia.module_home.binder.HomeSchemeLoadmoreBinder
import com.ft.garnenia.module_home.databinding.FragmentWorldCupHomeBinding
import com.ft.garnenia.module_home.players.PlayerCommentDialog
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeActivityDetailWrapper
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeData
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeGuessBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeModuleTitleWrapper
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRankingBean
import com.ft.garnenia.module_home.worldcup.binder.WorldCupHomeCountdownBinder
import com.ft.garnenia.module_home.worldcup.binder.WorldCupHomeMatchOverviewBinder
import com.ft.garnenia.module_home.worldcup.binder.WorldCupHomeModuleTitleBinder
import com.ft.garnenia.module_home.worldcup.binder.WorldCupHomePlayerBinder
import com.ft.garnenia.module_home.worldcup.binder.WorldCupHomeQuizBinder
import com.ft.garnenia.module_home.worldcup.binder.WroldCupHomeVideoInfoBinder
import com.ft.garnenia.module_home.worldcup.vm.WroldCupHomeVM
import com.ft.garnenia.module_scheme.packagegoods.binder.DiscountPackageBinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.hjq.shape.view.ShapeTextView
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.therouter.TheRouter

/**
 * viewModel, binding, _binding, loadData and the lazy-load and skin hooks come from
 * BaseLoadSirFragment; IScrollToTopListener supplies notifyContentScrollToTop, which the host
 * calls to jump back to the top and refresh.
 */
class WorldCupHomeFragment :
    BaseLoadSirFragment<WroldCupHomeVM, FragmentWorldCupHomeBinding>(),
    IScrollToTopListener {
    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle; nothing in this class reads
         * arguments, so every instance starts the same way.
         */
        fun newInstance(): WorldCupHomeFragment {
            val args = Bundle()
            val fragment = WorldCupHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One layout manager is shared by the content list, the countdown view lookup, the video
     * lookup and the drawer visibility check, so all of them see the same visible positions; it is
     * created on first use from the current context.
     */
    private val homeContentLayoutManager by lazy { LinearLayoutManager(context) }

    /**
     * Holds the drawer pages in tab order; drawerTabs[i] hands back drawerFragments[i], so the two
     * lists must stay the same length and order.
     */
    private val drawerFragments = mutableListOf<Fragment>()
    private val drawerTabs = mutableListOf<EzTabWrapper<Int>>()

    /**
     * The adapter is backed directly by viewModel.contentList, so an index into that list is also
     * the adapter position; this lets the methods below find rows by scanning the list and notify
     * the adapter at the same index.
     */
    private val worldCupContentAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.contentList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()

            addItemBinder(
                WorldCupHomeModuleTitleWrapper::class.java,
                WorldCupHomeModuleTitleBinder()
            )

            addItemBinder(
                MultTextInfoWrapper::class.java,
                MultArticalIitemBinder()
            )

            addItemBinder(
                WorldCupHomeActivityDetailWrapper::class.java,
                WorldCupHomeCountdownBinder()
            )

            // The subscribe toggle reaches the view model only when UserInfoStore.checkLoggedIn()
            // returns true; otherwise this callback sends nothing.
            addItemBinder(
                HomeMatchLiveWrapper::class.java,
                WorldCupHomeMatchOverviewBinder { category, matchId, isSubscribe ->
                    // 订阅比赛需要登录
                    if (UserInfoStore.checkLoggedIn()) viewModel.subscribeMatch(category, matchId, isSubscribe)
                }
            )
            addItemBinder(
                WorldCupHomeGuessBean::class.java,
                WorldCupHomeQuizBinder()
            )

            // The second lambda answers false for every call; the first opens the rating dialog,
            // and a missing teamId or playerId becomes "" or 0.
            addItemBinder(
                WorldCupPlayerRankingBean::class.java,
                WorldCupHomePlayerBinder({ player ->
                    // 点球员卡片打开球员点评弹框，评分后刷新首页的这一行
                    PlayerCommentDialog.open(requireContext(), player.teamId ?: "", player.playerId ?: 0L) { rated, rating ->
                        viewModel.postPlayerRating(rated.playerId ?: 0L, rating)
                    }
                }) { _, _ -> false }
            )

            // The video row asks for playback with the default isPlay = true, so it can start a
            // video once the row is bound and fully on screen.
            addItemBinder(
                WorldCupHomeVideoInfoWarrper::class.java,
                WroldCupHomeVideoInfoBinder { updateVideoPlayback() }
            )

            addItemBinder(
                DiscountPackageWrapper::class.java,
                DiscountPackageBinder(false) { item, _, sourceLocation ->
                    // The author of a package: a living one's live status is fetched first
                    // (expertLivingData decides), any other opens the expert page.
                    val expertId = item.author?.id ?: 0L
                    if (item.author?.living == true) {
                        // The live status comes back through viewModel.expertLivingData, which
                        // bindingData routes to onExpertLiving; a missing author id is sent as 0
                        // and the flag as -1.
                        viewModel.fetchExpertLivingStatus(expertId, pageName() ?: "", sourceLocation ?: "", -1)
                    } else {
                        openExpertDetail(ExpertLivingWrraper(expertId, pageName() ?: "", sourceLocation ?: "", -1, null))
                    }
                }
            )

            // The "load more" row only expands the drawer; while bottomSheetBehavior is null
            // (before initBottomDrawer or after onDestroyView) the safe call makes the tap do
            // nothing.
            addItemBinder(
                HomeSchemeLoadmoreWapper::class.java,
                HomeSchemeLoadmoreBinder {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            )
            // When a scheme's on-sale state changes, the binder passes the wrapper back, and
            // scrollToSchemeItem redraws that row and may scroll to it.
            addItemBinder(
                SchemeItemWarrper::class.java,
                SchemeItemBinder(
                    pageName() ?: "",
                    true, 12,
                    expertOnsaleOperateListener = { wrapper, _ -> scrollToSchemeItem(wrapper.bean) }
                )
            )
        }
    }

    /**
     * Built on first access; _binding!! throws if that first access happens while no view exists.
     */
    val loadMoreProxy: SLMixProxy by lazy {
        SLMixProxy(_binding!!.refreshLayout, worldCupContentAdapter, hasLoadMore = true)
    }

    /**
     * Each call builds a new SLMixProxy over the current refresh layout and adapter, and it needs
     * a live view for the same reason as above.
     */
    override fun getLoadMoreProxy(): ILoadMoreAble {
        return SLMixProxy(_binding!!.refreshLayout, worldCupContentAdapter, hasLoadMore = true)
    }

    /**
     * Returns null while the view is absent, so the base class has nothing to register against at
     * that time.
     */
    override fun getRegisterTarget(): Any? {
        return _binding?.refreshLayout
    }

    /**
     * Set in initBottomDrawer and reset to null in onDestroyView; every caller uses a safe call or
     * a null check so that drawer actions stop once the view is gone.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Kept so that onDestroyView can detach exactly the callback that was added.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * At most one timer runs at a time: startCountdown cancels any previous one before replacing
     * it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**刷新对应的方案，方案无在售内容时滚动到该位置 */
    private fun scrollToSchemeItem(scheme: SchemeListItemBean) {
        // Scans linearly and stops at the first scheme row whose id matches, so duplicate ids
        // redraw only the earliest row; it scrolls only when that row's expertOnsale is null or
        // empty.
        viewModel.contentList.forEachIndexed { index, item ->
            if (item is SchemeItemWarrper) {
                if (item.bean.id == scheme.id) {
                    worldCupContentAdapter.notifyItemChanged(index)
                    if (item.bean.expertOnsale.isNullOrEmpty()) {
                        _binding?.rvWorldCupContent?.scrollToPosition(index)
                    }
                    return
                }
            }
        }
    }

    /**
     * countdownTime is in seconds; for example, 90 becomes a 90000 ms timer that ticks every 1000
     * ms, and each tick redraws the countdown row.
     */
    private fun startCountdown(countdownTime: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countdownTime * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdown(millisUntilFinished)
            }

            override fun onFinish() {
                // When the timer ends the page reloads; if the new home data still carries a
                // positive countdown, bindActivityCountdown starts a fresh timer.
                viewModel.loadData2()
                cancelCountdown()
            }
        }.start()
    }

    /**
     * Null data, a null activityDetail, or a countdown of zero or less all fall through to cancel
     * any running timer, so a countdown that is gone from the data stops ticking.
     */
    private fun bindActivityCountdown(data: WorldCupHomeData?) {
        if (data != null) {
            val countdownTime = data.activityDetail?.countdownTime ?: 0L
            if (countdownTime > 0L) {
                // Re-reads the same field that was just checked to be positive.
                startCountdown(data.activityDetail?.countdownTime!!)
                return
            }
        }
        cancelCountdown()
    }

    /**取消计时器*/
    private fun cancelCountdown() {
        // Stops ticking but keeps the reference; the next startCountdown cancels it again and
        // replaces it.
        countDownTimer?.cancel()
    }


    /**方案item曝光埋点 */
    private fun trackSchemeItemExposure(item: SchemeListItemBean, position: Int) {
        // Collects the exposure event's properties: the title is cut to at most 50 characters, a
        // missing item or user id becomes "0", and the position is sent as text.
        val properties = HashMap<String, Any?>()
        properties["Um_Key_ItemName"] = item.title?.take(50) ?: ""
        properties["Um_Key_ItemID"] = (item.id ?: 0L).toString()
        properties["Um_Key_UserID"] = (UserInfoStore.getUserInfo()?.id ?: 0L).toString()
        properties["Um_Key_SourcePage"] = pageName() ?: ""
        properties["Um_Key_SourceTab"] = "推荐方案"
        properties["Um_Key_SourceLocation"] = position.toString()
        properties["scheme_type"] = item.getSchemeConfidentDesc()
        TrackTool.onEvent(context, "Um_Event_ItemExposure", properties)
    }

    override fun initViews() {
        // Load-more is switched off on the refresh layout; initRefreshHeader switches it off again
        // after installing the header.
        _binding?.refreshLayout?.setEnableLoadMore(false)

        //监听生命周期
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            Log.i("initViews", "initViews: ${event}")
            // On resume, playback starts after a 1000 ms delay if the GSY player is already
            // playing, otherwise at once; every other lifecycle event calls stop, which does
            // something only while videoPlaying is true.
            if (event == Lifecycle.Event.ON_RESUME) {
                _binding?.root?.postDelayed({
                    updateVideoPlayback(true)
                }, if (GSYVideoManager.instance().isPlaying) 1000L else 0L)
            } else {
                updateVideoPlayback(false)
            }
        })

        // Order matters: the recycler must be set up before the drawer, because initBottomDrawer
        // adds the drawer's peek height to the recycler's bottom padding.
        initRefreshHeader()
        initContentRecycler()
        initBottomDrawer()
        initSocketListener()

    }

    /**专家直播 Item*/
    private fun onExpertLiving(data: ExpertLivingWrraper) {
        // A missing or non-positive liveId means the expert is no longer live: a toast is shown
        // and the expert page opens instead of a live page.
        val liveId = data.expertLivingBean?.liveId ?: 0L
        if (liveId <= 0L) {
            showToast(MLang.getString("live_end"))
            openExpertDetail(data)
        } else {
            openExpertLivingDetail(data)
        }
    }


    private fun initSocketListener() {
        // Every socket message goes to onSocketMessage; the helper is given this fragment's
        // lifecycle rather than the view's.
        WebSocketHelper.registerWithLifecycle(lifecycle) { _, msg ->
            onSocketMessage(msg)
        }
    }

    /**处理足球、篮球列表的推送*/
    private fun onSocketMessage(msg: SocketMsg) {
        // Only football and basketball list pushes are handled; other actions and empty payloads
        // are ignored. Category 1 is football and 2 is basketball, matching the category stored on
        // each match entry.
        if (msg.action == SocketAction.FootBall_List || msg.action == SocketAction.BasketBall_List) {
            if (msg.data.isNullOrEmpty()) {
                return
            }
            if (msg.action == SocketAction.FootBall_List) {
                updateMatchLiveFromSocket(msg.data!!, 1)
            }
            if (msg.action == SocketAction.BasketBall_List) {
                updateMatchLiveFromSocket(msg.data!!, 2)
            }
        }
    }

    /**用推送的字段更新赛事直播数据，category 1 为足球，2 为篮球*/
    private fun updateMatchLiveFromSocket(data: String, category: Int) {
        // Finds the first match-live row; indexOfFirst gives -1 when there is none, and the range
        // check then skips all parsing.
        val matchLiveIndex = viewModel.contentList.indexOfFirst { it is HomeMatchLiveWrapper }
        if (matchLiveIndex in 0..viewModel.contentList.lastIndex) {
            // The payload is parsed twice: as a raw map to learn which keys the push actually
            // contains, and as a bean for typed values. A field is copied only when its key is
            // present, so a push carrying just "minutes" changes only minutes and leaves scores
            // and status alone.
            val map = Gson().fromJson(data, HashMap::class.java)
            val incomingMatch = Gson().fromJson(data, SearchHotMatchBean::class.java)
            val item = viewModel.contentList[matchLiveIndex]
            if (item is HomeMatchLiveWrapper) {
                try {
                    // Each entry of the pushed category is compared with the push; innerIndex is
                    // set to -1 when the ids don't match, so only matching entries are refreshed.
                    item.datas.forEachIndexed { index, element ->
                        val matchLive = element
                        if (matchLive.category == category) {
                            var innerIndex = index
                            if (matchLive.category == 1) {
                                // Football entries match on matchId only.
                                if (matchLive.football.matchId == incomingMatch.matchId) {
                                    if (map["status_id"] != null) {
                                        matchLive.football.statusID = incomingMatch.statusID
                                    }
                                    if (map["remain_time"] != null) {
                                        matchLive.football.remainTime = incomingMatch.remainTime
                                    }
                                    if (map["home_normal_score"] != null) {
                                        matchLive.football.homeNormalScore = incomingMatch.homeNormalScore
                                    }
                                    if (map["away_normal_score"] != null) {
                                        matchLive.football.awayNormalScore = incomingMatch.awayNormalScore
                                    }
                                    if (map["minutes"] != null) {
                                        // A key present with a null value still overwrites the
                                        // field, and a null minutes value becomes "".
                                        matchLive.football.minutes = incomingMatch.minutes ?: ""
                                    }
                                    if (map["lives"] != null) {
                                        matchLive.football.lives = incomingMatch.lives
                                    }
                                } else {
                                    innerIndex = -1
                                }
                            } else if (matchLive.basketball.id == incomingMatch.id
                                || matchLive.basketball.id == incomingMatch.matchId
                            ) {
                                // Reached when the basketball entry's id equals either the pushed
                                // id or the pushed matchId; both ids are accepted.
                                if (map["status_id"] != null) {
                                    matchLive.basketball.statusID = incomingMatch.statusID
                                }
                                if (map["remain_time"] != null) {
                                    matchLive.basketball.remainTime = incomingMatch.remainTime
                                }
                                if (map["home_scores"] != null) {
                                    matchLive.basketball.homeScores = incomingMatch.homeScores ?: ""
                                }
                                if (map["away_scores"] != null) {
                                    matchLive.basketball.awayScores = incomingMatch.awayScores ?: ""
                                }
                                if (map["minutes"] != null) {
                                    matchLive.basketball.minutes = incomingMatch.minutes ?: ""
                                }
                                if (map["lives"] != null) {
                                    matchLive.basketball.lives = incomingMatch.lives
                                }
                            } else {
                                innerIndex = -1
                            }
                            // hasLivesData is true when the raw JSON text contains "lives"
                            // anywhere, and it decides whether the entry's live status is
                            // recomputed before the row is redrawn.
                            if (innerIndex >= 0) {
                                refreshMatchLiveItemWithWS(
                                    matchLiveIndex,
                                    innerIndex,
                                    incomingMatch.lives,
                                    data.contains("lives")
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while patching is printed and ends the loop, so entries after
                    // the failing one are not updated by this push.
                    e.printStackTrace()
                }
            }
        }
    }

    /**刷新方案数据*/
    private fun refreshSchemeItemAt(position: Int) {
        // Notifies the adapter only when the position is below the list size and still holds a
        // scheme row, so a stale position pointing at a different row type is ignored.
        if (viewModel.contentList.isNotEmpty()) {
            if (position < viewModel.contentList.size && viewModel.contentList[position] is SchemeItemWarrper) {
                worldCupContentAdapter.notifyItemChanged(position)
            }
        }
    }


    private fun initContentRecycler() {
        // Without a view there is nothing to set up.
        val binding = _binding ?: return
        binding.rvWorldCupContent.apply {
            setup(
                worldCupContentAdapter,
                homeContentLayoutManager,
                itemDecoration = object : RecyclerView.ItemDecoration() {}
            )

            // Attaching needs no handling; starting playback is driven by scroll-idle, resume and
            // refresh instead.
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {}

                override fun onChildViewDetachedFromWindow(view: View) {
                    // NO_POSITION (-1) gives null from getOrNull, so only a detached video row
                    // stops playback, and only when something is playing.
                    val position = binding.rvWorldCupContent.getChildAdapterPosition(view)
                    if (viewModel.contentList.getOrNull(position) is WorldCupHomeVideoInfoWarrper) {
                        updateVideoPlayback(false)
                    }
                }
            })

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Each time scrolling settles, the choice of which video plays is made again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateVideoPlayback()
                    }
                    // Any change of scroll state (start of a drag, settling or idle) collapses the
                    // drawer if it is not already collapsed.
                    val behavior = bottomSheetBehavior
                    if (behavior != null && behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll frame so that the drawer hides or shows as soon as the
                    // scheme area reaches the bottom of the screen.
                    updateBottomDrawerVisibility()
                }
            })

        }
    }

    /**滚动到方案、套餐区域时隐藏底部抽屉*/
    private fun updateBottomDrawerVisibility() {
        // Uses the last completely visible row; when there is none (-1) or it is a position past
        // the data, the drawer keeps its current visibility.
        val lastPosition = homeContentLayoutManager.findLastCompletelyVisibleItemPosition()
        if (lastPosition !in 0..viewModel.contentList.lastIndex) {
            return
        }
        val item = viewModel.contentList[lastPosition]
        // Section titles are matched against the same localized strings used for the drawer tabs,
        // so a row counts as part of the scheme area only while those strings are equal.
        val inSchemeArea = item is HomeSchemeLoadmoreWapper
                || item is SchemeItemWarrper
                || item is DiscountPackageWrapper
                || (item is WorldCupHomeModuleTitleWrapper
                && (item.title == MLang.getString("hot_packages")
                || item.title == MLang.getString("recommended_plans")))
        // The drawer is gone while the last fully visible row is a scheme, package, scheme
        // load-more or one of those two section titles, and visible otherwise.
        _binding?.llBottomDrawer?.visibleOrGone(!inSchemeArea)
    }

    private fun onRefreshFlagChanged(refresh: Boolean?) {
        // Only a true load-success value matters; false or null leaves playback alone.
        if (refresh == true) {
            val binding = _binding
            // Playback is rechecked 500 ms after a successful load, which gives the new rows time
            // to be laid out; it is skipped when the fragment isn't resumed.
            if (binding != null && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.root.postDelayed({
                    updateVideoPlayback()
                }, 500L)
            }
        }
    }

    private fun initRefreshHeader() {
        // Installs the custom refresh header and keeps load-more off for the pull-to-refresh
        // layout.
        val header = GarneNiaRefreshHeader(requireContext())
        header.initWithStyle(requireContext(), true)
        binding.refreshLayout.setRefreshHeader(header)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initBottomDrawer() {
        val binding = binding
        // The drawer peeks 58 dp, cannot be hidden, half-expands to 0.4 of the height, and starts
        // half-expanded.
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(binding.llBottomDrawer)
        bottomSheetBehavior = behavior
        behavior.peekHeight = dpToPx(58)
        behavior.isHideable = false
        behavior.halfExpandedRatio = 0.4f
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        val paddingBottom = binding.rvWorldCupContent.paddingBottom
        // Adds the peek height to whatever bottom padding the list already has, so the last rows
        // can scroll clear of the collapsed drawer.
        binding.rvWorldCupContent.setPadding(
            binding.rvWorldCupContent.paddingLeft,
            binding.rvWorldCupContent.paddingTop,
            binding.rvWorldCupContent.paddingRight,
            paddingBottom + behavior.peekHeight
        )
        // Draws the arrow and shadow for the starting state once, because the callback reports
        // only later changes.
        updateDrawerState(behavior.state)
        val listener = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                updateDrawerState(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        behavior.addBottomSheetCallback(listener)
        bottomSheetCallback = listener
        // A tap on the header only expands the drawer; a tap on the arrow toggles it between
        // expanded and collapsed.
        binding.clDrawerHeader.setOnClickListener { expandDrawer(behavior, it) }
        binding.ivDrawerArrow.setOnClickListener { toggleDrawer(behavior, it) }
        initDrawerViewPager()
    }

    /**
     * Rebuilds both lists each time so that a recreated view does not keep pages from an earlier
     * view.
     */
    private fun initDrawerViewPager() {
        val binding = _binding ?: return
        drawerFragments.clear()
        drawerTabs.clear()
        drawerFragments.add(WorldCupDrawerSchemeFragment.create())
        drawerFragments.add(WorldCupDrawerDiscountPackageFragment.newInstance())
        drawerTabs.add(EzTabWrapper(0, MLang.getString("recommended_plans"), "") { drawerFragments[0] })
        drawerTabs.add(EzTabWrapper(1, MLang.getString("hot_packages"), "") { drawerFragments[1] })

        val vpBottomDrawer = binding.vpBottomDrawer
        val size = drawerTabs.size
        // Pages are taken from the tab wrappers, which hand back the fragments already created
        // above; offscreenPageLimit equal to the page count keeps both pages alive.
        vpBottomDrawer.adapter = VpAdapter(
            childFragmentManager,
            drawerTabs.size,
            null,
            { null },
            { _, position -> drawerTabs[position].getTabFragmentInstance() }
        )
        vpBottomDrawer.offscreenPageLimit = size
        vpBottomDrawer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {})
        vpBottomDrawer.currentItem = 0

        val drawerTablayout = binding.drawerTablayout
        // The tab layout follows the pager through ViewPager1Delegate, whose selection callback
        // reports the pager's current item.
        drawerTablayout.setupViewPager(
            ViewPager1Delegate(binding.vpBottomDrawer, binding.drawerTablayout) {
                binding.vpBottomDrawer.currentItem
            }
        )
        // Clears any existing tab views, then adds one centred TextView per tab in order, so tab
        // index i lines up with page i.
        drawerTablayout.removeAllViews()
        for (wrapper in drawerTabs) {
            val tabView = TextView(drawerTablayout.context)
            tabView.text = wrapper.getTabTitle()
            tabView.gravity = Gravity.CENTER
            tabView.setPadding(dpToPx(12), 0, dpToPx(12), 0)
            //点击标签时展开抽屉
            tabView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // On finger-up or cancel the drawer expands if it isn't already expanded;
                    // returning false lets the tab still handle the touch as a normal click.
                    val behavior = bottomSheetBehavior
                    if (behavior != null && behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                false
            }
            drawerTablayout.addView(tabView)
        }

        // Any change in the pager's scroll state, such as a swipe between pages, also expands the
        // drawer.
        binding.vpBottomDrawer.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                val behavior = bottomSheetBehavior
                if (behavior != null && behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}
        })
    }

    private fun expandDrawer(behavior: BottomSheetBehavior<*>, view: View) {
        // The click is reported to the tracker before the drawer state changes.
        Tracker.onClick(view)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun toggleDrawer(behavior: BottomSheetBehavior<*>, view: View) {
        Tracker.onClick(view)
        // Expanded goes to collapsed; every other state, half-expanded included, goes to expanded.
        behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**刷新倒计时数据 */
    private fun updateCountdown(millisUntilFinished: Long) {
        // Splits the remaining milliseconds into days, hours, minutes and seconds. For example,
        // 90061000 gives 1 day with 3661000 left, then 1 hour with 61000 left, then 1 minute and 1
        // second, shown as 01, 01, 01, 01.
        if (millisUntilFinished <= 0L) {
            return
        }
        val day = millisUntilFinished / 86400000
        val dayRemainder = millisUntilFinished % 86400000
        val hour = dayRemainder / 3600000
        val hourRemainder = dayRemainder % 3600000
        val minute = hourRemainder / 60000
        val second = hourRemainder % 60000 / 1000
        val layoutManager = homeContentLayoutManager
        if (viewModel.contentList.isEmpty()) {
            return
        }
        val index = viewModel.contentList.indexOfFirst { it is WorldCupHomeActivityDetailWrapper }
        if (index in 0..viewModel.contentList.lastIndex) {
            // The text is written straight into the row's views, and only while that row is laid
            // out; an off-screen row skips the tick.
            val view = layoutManager.findViewByPosition(index)
            if (view != null) {
                val tvDay: TextView = view.findViewById<ShapeTextView>(R.id.tvCountDownDayNum)
                val tvHour: TextView = view.findViewById<ShapeTextView>(R.id.tvCountDownHourNum)
                val tvMinute: TextView = view.findViewById<ShapeTextView>(R.id.tvCountDownMinuteNum)
                val tvSecond: TextView = view.findViewById<ShapeTextView>(R.id.tvCountDownSecondNum)
                // Values under 10 get a leading zero; larger values, such as 120 days, are shown
                // in full.
                tvDay.text = (if (day < 10L) "0$day" else day).toString()
                tvHour.text = (if (hour < 10L) "0$hour" else hour).toString()
                tvMinute.text = (if (minute < 10L) "0$minute" else minute).toString()
                tvSecond.text = (if (second < 10L) "0$second" else second).toString()
            }
        }
    }

    /**更新底部菜单往上还是往下*/
    private fun updateDrawerState(state: Int) {
        val binding = _binding ?: return
        binding.apply {
            // The arrow points up in every state except dragging and expanded, where it points
            // down.
            ivDrawerArrow.setImageResource(
                if (state != BottomSheetBehavior.STATE_DRAGGING && state != BottomSheetBehavior.STATE_EXPANDED) {
                    com.ft.garnenia.lib_base.R.drawable.base_ic_arrow_up1
                } else {
                    com.ft.garnenia.lib_base.R.drawable.base_ic_arrow_down4
                }
            )

            //拖到最上面的时候需要直角，拖到不是最上面需要圆角
            sclDrawerShadow.shapeDrawableBuilder.apply {
                // The top corner radius is 0 when expanded and 6 dp in every other state, and the
                // gradient switches between two color pairs on the same condition.
                setTopLeftRadius(
                    if (state == BottomSheetBehavior.STATE_EXPANDED) dpToPx(0) else dpToPx(6)
                )
                setTopLeftRadius(
                    if (state == BottomSheetBehavior.STATE_EXPANDED) dpToPx(0) else dpToPx(6)
                )
                setSolidGradientColors(
                    if (state == BottomSheetBehavior.STATE_EXPANDED) {
                        intArrayOf(Color.parseColor("#63A843"), Color.parseColor("#63A843"))
                    } else {
                        intArrayOf(Color.parseColor("#39000000"), Color.parseColor("#00000000"))
                    }
                )
            }.intoBackground()
        }
    }

    override fun applySkin() {
        // Sets the drawer tab indicator to 5 dp tall, offset 10 dp, with a color taken from the
        // skin provider; it does nothing without a view.
        val binding = _binding ?: return
        val drawerTablayout = binding.drawerTablayout
        drawerTablayout.tabIndicator.indicatorHeight = dpToPx(5)
        drawerTablayout.tabIndicator.indicatorYOffset = dpToPx(10)
        drawerTablayout.tabIndicator.indicatorDrawable = skinColor("#FFDFE2F8|#FFDFE2F8")
        drawerTablayout.configTabLayoutConfig { }
    }

    fun openVideoDetail(infoId: Long) {
        // Opens the video detail route with the info id and a fixed source page name.
        TheRouter.build("native/information/video_detail")
            .withLong("infoId", infoId)
            .withString("sourcePage", "首页-世界杯")
            .navigation()
    }

    private fun openExpertDetail(wrraper: ExpertLivingWrraper) {
        // Missing wrapper fields become 0, "" and -1 before the Flutter expert page route is
        // opened.
        val navigator = TheRouter.build("flutter/expert/detail")
            .withLong("id", wrraper.expertId ?: 0L)
            .withString("sourcePage", wrraper.sourcePage ?: "")
            .withString("sourceTab", wrraper.sourceTab ?: "")
        navigator.withInt("flag", wrraper.flag ?: -1)
        navigator.navigation()
    }

    /**按视频类型跳转直播详情：1 足球，2 篮球，3 通用直播*/
    private fun openExpertLivingDetail(wrraper: ExpertLivingWrraper) {
        // Without a living bean nothing opens; a videoType other than 1, 2 or 3 also opens
        // nothing.
        val livingBean = wrraper.expertLivingBean ?: return
        when (livingBean.videoType) {
            3 -> {
                TheRouter.build("native/common/live/detail")
                    .withLong("liveId", livingBean.liveId ?: 0L)
                    .navigation()
            }

            2 -> {
                TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId", livingBean.matchId ?: 0L)
                    .withLong("liveId", livingBean.liveId ?: 0L)
                    .navigation()
            }

            1 -> {
                TheRouter.build("native/football/match/detail")
                    .withLong("matchId", livingBean.matchId ?: 0L)
                    .withLong("liveId", livingBean.liveId ?: 0L)
                    .navigation()
            }
        }
    }

    /**
     * True only while this fragment has started or kept a video playing; it decides whether a stop
     * request has anything to release.
     */
    private var videoPlaying = false

    /**播放首个完整可见的视频模块，不满足条件时停止播放*/
    private fun updateVideoPlayback(isPlay: Boolean = true) {
        binding.apply {
            // A stop request (isPlay false) while nothing is playing has nothing to do.
            if (!(isPlay || videoPlaying)) return

            val layoutManager = homeContentLayoutManager
            // An empty list or a floating video window leaves everything as it is, including
            // videoPlaying.
            if (viewModel.contentList.isEmpty() || FloatVideoManager.isFloatShowing()) return

            // Playback only runs over a Wi-Fi connection. Without it, any video is released.
            if (!NetworkUtils.isWifiConnected()) {
                GSYVideoDelegate.releaseVideo()
                videoPlaying = false
                return
            }

            // Either position is -1 when no row is completely visible, for example while the list
            // is empty or in mid-layout.
            val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            var lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            if (firstPosition < 0 || lastPosition < 0) return

            // A position equal to the list size lies past the data rows (for example the adapter's
            // load-more footer), so it is clamped to the last data index.
            if (lastPosition == viewModel.contentList.size) {
                lastPosition = viewModel.contentList.lastIndex
            }

            if (lastPosition > viewModel.contentList.lastIndex) return

            var videoPosition = -1
            // The first video row in the inclusive visible range wins; with first 2, last 5 and
            // videos at 4 and 5, position 4 is chosen.
            for (index in firstPosition..lastPosition) {
                if (viewModel.contentList.getOrNull(index) is WorldCupHomeVideoInfoWarrper) {
                    videoPosition = index
                    break
                }
            }
            Log.i("initViews", "playVideo1: ${lifecycle.currentState}---${isPlay}---${videoPlaying}---$videoPosition")
            // No video on screen: release only if this fragment was playing, so another screen's
            // video isn't stopped without reason.
            if (videoPosition == -1) {
                if (videoPlaying) {
                    GSYVideoDelegate.releaseVideo()
                    videoPlaying = false
                }
            } else if (lifecycle.currentState == Lifecycle.State.RESUMED && isPlay) {
                Log.i("initViews", "playVideo3: ${lifecycle.currentState}---${isPlay}---${videoPlaying}---$videoPosition")
                // The flag is set before the player is looked up, so it stays true even when the
                // row or player view isn't found.
                videoPlaying = true
                val view = layoutManager.findViewByPosition(videoPosition)
                if (view != null) {
                    val rvWorldCupHomeVideo = view.findViewById<RecyclerView>(R.id.rvWorldCupHomeVideo)
                    if (rvWorldCupHomeVideo.layoutManager != null) {
                        // The video row holds its own list; the player in its first completely
                        // visible item starts, and only when it isn't already playing.
                        val playerLayoutManager = rvWorldCupHomeVideo.layoutManager as LinearLayoutManager
                        val player = playerLayoutManager.findViewByPosition(
                            playerLayoutManager.findFirstCompletelyVisibleItemPosition()
                        )?.findViewById<VideoPlayerWithNothing>(R.id.player)

                        if (player != null && !player.isInPlayingState) {
                            player.startPlayLogic()
                        }
                    }
                }
            } else {
                // A video is on screen but the fragment isn't resumed or a stop was requested, so
                // the player is released.
                Log.i("initViews", "playVideo2: ${lifecycle.currentState}---${isPlay}---${videoPlaying}---$videoPosition")
                GSYVideoDelegate.releaseVideo()
                videoPlaying = false
            }
        }
    }

    override fun bindingData() {
        super.bindingData()
        // Scheme row refreshes, expert live lookups, load completion and home data each feed the
        // matching handler above.
        observeData(viewModel.schemeRefreshPosition) { position ->
            refreshSchemeItemAt(position)
        }

        viewModel.expertLivingData.observe(this) {
            onExpertLiving(it)
        }

        viewModel.loadSuccess.observe(this) {
            onRefreshFlagChanged(it)
        }

        observeData(viewModel.worldCupHomeData) {
            bindActivityCountdown(it)
        }
    }

    private fun refreshMatchLiveItem(matchLiveIndex: Int, matchInnerIndex: Int) {
        // Redraws one inner match entry when the match-live row is currently laid out; if it is
        // off screen, nothing is notified.
        val itemView =
            homeContentLayoutManager.findViewByPosition(matchLiveIndex)
        (itemView?.findViewById<RecyclerView>(R.id.rvWorldCupMatchLive)
            ?.adapter)?.notifyItemChanged(matchInnerIndex)
    }

    /**根据推送的直播列表更新直播状态：1 直播中，0 未开播，3 无直播*/
    fun refreshMatchLiveItemWithWS(
        matchLiveIndex: Int,
        matchInnerIndex: Int,
        lives: List<Lives>?,
        hasLivesData: Boolean
    ) {
        // With lives present, any status 1 gives 1, otherwise any 0 gives 0, otherwise 3; a null
        // list also gives 3. For example, statuses [2, 0] give 0. Without lives data the status is
        // left unchanged, but the row is still redrawn.
        if (hasLivesData) {
            var localStatus = 3
            if (lives != null) {
                if (lives.any { it.liveStatus == 1 }) {
                    localStatus = 1
                } else if (lives.any { it.liveStatus == 0 }) {
                    localStatus = 0
                }
            }
            Log.i("MatchLiveItemWithWS", "refreshMatchLiveItemWithWS: $localStatus")
            // Only the inner index is range-checked; matchLiveIndex is the one
            // updateMatchLiveFromSocket found in this same list.
            val item = viewModel.contentList[matchLiveIndex]
            if (item is HomeMatchLiveWrapper && matchInnerIndex in 0..item.datas.lastIndex) {
                item.datas[matchInnerIndex].liveStatus = localStatus
            }
        }
        Log.i("MatchLiveItemWithWS", "refreshMatchLiveItemWithWS2:")
        refreshMatchLiveItem(matchLiveIndex, matchInnerIndex)
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        // After the base load, a pull-to-refresh also dispatches the drawer refresh event through
        // MsgSender.
        super.loadData(loadingType, isRefresh)
        if (isRefresh) {
            MsgSender.getInstance().dispatch("event_refresh_world_cup_drawer_data")
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The first lazy load runs the view model's loadData2, the same call used after login and
        // when the countdown ends.
        viewModel.loadData2()
    }

    override fun notifyContentScrollToTop() {
        val binding = _binding
        // Acts only while a view exists and the last load succeeded: it collapses the drawer,
        // jumps to the top, then starts a pull-to-refresh 200 ms later.
        if (binding != null && viewModel.loadSuccess.value == true) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.rvWorldCupContent.scrollToTop()
            binding.root.postDelayed({
                binding.refreshLayout.autoRefresh()
            }, 200L)
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.watch(this@WorldCupHomeFragment) {
            // 登录
            observeChannels("EVENT_LOGIN") {
                viewModel.loadData2()
            }
            observeChannels("MATCH_FOLLOW_EVENT") {
                worldCupContentAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the drawer callback and clears both fields before the view is destroyed, so
        // later taps or callbacks find a null behavior and do nothing; the countdown timer is
        // cancelled afterwards.
        this.bottomSheetCallback?.also { bottomSheetBehavior?.removeBottomSheetCallback(it) }
        this.bottomSheetCallback = null
        this.bottomSheetBehavior = null

        super.onDestroyView()
        countDownTimer?.cancel()
    }

    /**
     * Used as the source page in tracking, routes and the scheme binder.
     */
    override fun pageName(): String? = "首页-世界杯"
}
