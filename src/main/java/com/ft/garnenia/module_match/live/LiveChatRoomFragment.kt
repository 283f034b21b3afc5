/*
 * Drives the chat-room panel beside a live stream: the message list and input bar, gift, coupon
 * and VIP pop-ups, the side menu, the lock or login cover with its start countdown, and analytics
 * events. getData hands the bundle's beans to the view model, and initViews wires adapters and
 * clicks before calling loadData, which starts a coroutine that polls the room detail. bindingData
 * then routes message-bus channels and view-model live data into update methods. Three pieces of
 * state tie the flows together: needFirstQuery and needRefreshRoomInfo steer the polling loop from
 * reloadData, onResume and bus events, and the view model's roomId tells onUserInfoUpdated whether
 * a fresh balance belongs to a purchase or to a gift.
 */
package com.ft.garnenia.module_match.live

import android.animation.Animator
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.lib_player.bean.CustomDanmakuBean
import com.example.lib_player.player.LivePreviewPlayerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.setSkinTextColor
import com.ft.garnenia.com_skin.provider.toAlphaColor
import com.ft.garnenia.com_skin.provider.toSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.dialog.LiveBaseDialog
import com.ft.garnenia.lib_base.dialog.WechatAuthHintDialog
import com.ft.garnenia.lib_base.emoji.EmojiManager
import com.ft.garnenia.lib_base.ext.alphaInAnim
import com.ft.garnenia.lib_base.ext.alphaOutAnim
import com.ft.garnenia.lib_base.ext.dp
import com.ft.garnenia.lib_base.ext.gone
import com.ft.garnenia.lib_base.ext.highlight
import com.ft.garnenia.lib_base.ext.observeData
import com.ft.garnenia.lib_base.ext.onClickQuick
import com.ft.garnenia.lib_base.ext.setHighlight
import com.ft.garnenia.lib_base.ext.show
import com.ft.garnenia.lib_base.ext.toDateString
import com.ft.garnenia.lib_base.ext.updatePadding
import com.ft.garnenia.lib_base.ext.viewClickXInterval
import com.ft.garnenia.lib_base.ext.visibilityX
import com.ft.garnenia.lib_base.ext.withSpans
import com.ft.garnenia.lib_base.feature.consult.ExpertConsultState
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loading.widget.GarneNiaRefreshHeader
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_base.vm.Emit
import com.ft.garnenia.lib_extension.loadGifImage
import com.ft.garnenia.lib_extension.setup
import com.ft.garnenia.lib_network.npt.SntpManager
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.lib_widget.countdown.CountdownView
import com.ft.garnenia.module_match.bean.ExpertRealTimeInfoBean
import com.ft.garnenia.module_match.bean.LiveCoverState
import com.ft.garnenia.module_match.bean.LiveRoomStatus
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.RoomSideMenuBean
import com.ft.garnenia.module_match.bean.SendGiftsParams
import com.ft.garnenia.module_match.bean.SocketMsgLiveSchemeData
import com.ft.garnenia.module_match.databinding.MatchFragmentLiveChatRoomBinding
import com.ft.garnenia.module_match.detail.bean.PayGoodsResultBean
import com.ft.garnenia.module_match.detail.bean.PurchaseLiveData
import com.ft.garnenia.module_match.detail.football_detail.live.AbsLiveChatRoomFragment
import com.ft.garnenia.module_match.detail.football_detail.live.LiveChatRoomVM
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomBroadcastBinder
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomBroadcastWrapper
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomGiftMsgBinder
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomGiftMsgWrapper
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomTxtMsgBinder
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomTxtMsgWrapper
import com.ft.garnenia.module_match.detail.football_detail.live.cell.LiveSideMenuAdapter
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.AnchorCouponDialog
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.PurchaseLiveDialog
import com.ft.garnenia.module_match.detail.football_detail.live.view.DrawCouponPopView
import com.ft.garnenia.module_match.detail.football_detail.live.view.GivenGiftPopView
import com.ft.garnenia.module_match.dialog.DialogRealTimeInfo
import com.ft.garnenia.module_match.dialog.LiveNextOneDialog
import com.ft.garnenia.module_match.im.bean.ImMsgInfo
import com.ft.garnenia.module_match.live.dialog.GiftAndRankDialog
import com.ft.garnenia.module_match.widget.PageTextEditActivity
import com.google.gson.Gson
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.therouter.TheRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class LiveChatRoomFragment : AbsLiveChatRoomFragment() {

    // 记录直播间浏览时长,退出时上报  单位：秒
    private var browsingTime = 0L
    /**
     * Ticker created once by trackBrowsingTime; it adds one to browsingTime every second and is
     * bound to lifecycleScope, so it stops when the fragment's lifecycle is destroyed.
     */
    private var browsingJob: Job? = null

    companion object {
        /**
         * Written into the view model's roomId before getUserInfo() is requested;
         * onUserInfoUpdated compares roomId with PURCHASE_LIVE_TYPE to decide whether the new
         * balance should start a payment or only refresh the gift dialog.
         */
        const val PURCHASE_LIVE_TYPE = "purchase_live"
        const val GIVEN_GIFT_TYPE = "given_gift"

        const val LIVE_DETAIL_KEY = "liveDetail"
        const val LIVE_MATCH_KEY = "liveMatch"
        const val CONTINUE_PLAY_KEY = "continue_play"

        /**
         * Each value goes into the arguments bundle, so it survives recreation. A null
         * continuePlay reads back as false in initViews, because Bundle.getBoolean returns its
         * default for a null entry. The two callbacks go only to the base-class setters on this
         * instance and are not kept in the bundle.
         */
        fun newInstance(
            liveDetail: Lives? = null, matchDetailBean: MatchDetailBean? = null,
            continuePlay: Boolean? = null, showCoverCallback: ((LiveCoverState, Lives?) -> Unit)? = null,
            danmakuCallback: ((List<CustomDanmakuBean>) -> Unit)? = null
        ): LiveChatRoomFragment {
            return LiveChatRoomFragment().apply {
                arguments = bundleOf(
                    LIVE_DETAIL_KEY to liveDetail,
                    LIVE_MATCH_KEY to matchDetailBean,
                    CONTINUE_PLAY_KEY to continuePlay
                )
                setLivePreCoverListener(showCoverCallback)
                setLiveDanmakuListener(danmakuCallback)
            }
        }
    }

    override fun getRegisterTarget(): ConstraintLayout {
        return binding.clContainer
    }

    /**
     * Built in initViews. loadData force-unwraps it, so initViews must run before any loadData
     * call, which holds because initViews calls loadData as its last step.
     */
    var refreshHeader: GarneNiaRefreshHeader? = null

    /**
     * Registered as a property initializer because Activity Result registration must happen before
     * the fragment is created. readIsSend separates a send from a dismissal. On send the bar is
     * reset to its hint first, then an empty text returns without sending. On dismissal the typed
     * text stays in tvInput as a draft, or the hint comes back if it was empty.
     */
    private val inputLauncher =
        registerForActivityResult(PageTextEditActivity.InputActivityResultContract()) {
            val isSend = it.readIsSend()
            val content = it.readContent()
            if (isSend) {
                //发送消息
                updateInputText(clearOriginalText = true)
                // The bar has already been reset above, so an empty send only clears the draft and
                // makes no network call.
                val msg = content.takeIf { src -> src.isNotEmpty() } ?: return@registerForActivityResult
                getViewModel().sendTxtMsg(msg)
            } else {
                updateInputText(content.takeIf { src -> src.isNotEmpty() }, clearOriginalText = true)
            }
        }
    /**
     * Kept in a field so the dialog's own button lambdas in showTimeLastHintDialog can reach and
     * dismiss it.
     */
    private var liveBaseDialog: LiveBaseDialog? = null

    /**
     * Read from arguments in initViews and consumed once by updateSideMenu. After the first
     * side-menu load, the purchase dialog opens on its own if the live offers purchase unlock; see
     * showNextLiveDialog, which sets this flag for the next room.
     */
    private var continuePlay = false
    /**
     * The first onResume is skipped because loadData has already started the polling loop with an
     * immediate query; later resumes ask the loop for an early refresh.
     */
    private var isFirstResume = true

    /** Set by the route (false from the live detail page); the pages tell the two apart by their match. */
    @JvmField
    var isMatchDetail = false

    /**
     * Chooses the offset of the real-time-info dialog: screen height minus 255dp when true, minus
     * 211dp when false. It is separate from isFullScreen, which only drives the padding in
     * updateExpertInfoLayout.
     */
    @JvmField
    var isFullscreenMode = true
    internal var isFullScreen = false
    /**
     * Set when a next-live message arrives in landscape; onConfigurationChanged shows it and
     * clears it once the screen turns portrait.
     */
    var pendingNextLive: SocketMsgLiveSchemeData.NextLive? = null
    var purchaseLiveDialog: PurchaseLiveDialog? = null
    var giftAndRankDialog: GiftAndRankDialog? = null
    var anchorCouponDialog: AnchorCouponDialog? = null

    // 上一次的可发言状态
    var isAuthorized = false

    // 侧边菜单上次点击的时间，1s以内点击无效
    var lastMenuClickTime = 0L

    /**
     * Created on first use by updateSideMenu or updateSideMenuItem. The lambda lets the adapter
     * request a fresh side-menu list from the view model; when it fires is up to the adapter.
     */
    val menuAdapter: LiveSideMenuAdapter by lazy { LiveSideMenuAdapter { getViewModel().fetchRoomSideMenuList() } }

    /**
     * Rebuilt from scratch by updateDanmaku on each message-list emission and filled through
     * addDanmaku; the same list instance is passed to danmakuCallback.
     */
    val danmakuList = mutableListOf<CustomDanmakuBean>()

    /**
     * The only handle to the polling coroutine; loopQueryLiveRoomInfo cancels it before
     * relaunching, so at most one loop runs at a time.
     */
    private var roomInfoJob: Job? = null

    // 首次轮询时立即查询直播间详情
    private var needFirstQuery = true

    // 当前是否需要立即刷新直播间详情
    private var needRefreshRoomInfo = false

    /**
     * The 10 s wait is cut into maxWaitTimes slices of 10000 / 20 = 500 ms, and
     * needRefreshRoomInfo is checked after each slice, so a refresh request is served within about
     * half a second.
     */
    private val refreshIntervalMillis = 10 * 1000L  // 每10秒
    private val maxWaitTimes = 20
    /**
     * Starts true. It is recomputed when scrolling stops and set again by scrollToEnd;
     * onReceiveEmit uses it to choose between jumping to a new message and showing the new-message
     * hint.
     */
    private var isAtBottom = true
    /**
     * Shared between onClickReceiveCoupon, which fills it before the batch claim, and
     * onCouponFetchResult, which shows these same coupons once the claim succeeds.
     */
    private var receivableCoupons = mutableListOf<CouponBean>()

    /**
     * 开始循环拉取直播间详情
     */
    private fun loopQueryLiveRoomInfo() {
        // 先停掉旧的
        roomInfoJob?.cancel("重新开始刷新直播间详情")
        // 开启新的轮询
        roomInfoJob = lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends this block whenever the fragment drops below RESUMED, so
            // neither the delays nor the queries run in the background. The first pass after
            // needFirstQuery was set, either initially or by reloadData, queries at once; any
            // other restart waits a full interval first.
            if (needFirstQuery) {
                needFirstQuery = false
            } else {
                delay(refreshIntervalMillis)
            }
            // Ends only by cancellation, either from the next loopQueryLiveRoomInfo call or from
            // lifecycleScope when the fragment is destroyed.
            while (true) {
                getViewModel().queryLiveDetail()
                // 分段等待，期间可被提前唤醒
                var times = 0
                // Example: a refresh request at 3.2 s into the wait is seen at the 3.5 s check,
                // the flag is cleared and the loop breaks into the next query without waiting out
                // the remaining 6.5 s.
                while (times < maxWaitTimes) {
                    delay(refreshIntervalMillis / maxWaitTimes)
                    if (needRefreshRoomInfo) {
                        needRefreshRoomInfo = false
                        break  // 外部要求刷新，提前进入下一轮
                    }
                    times++
                }
            }
        }
    }

    /**
     * Only beans present in the bundle are pushed to the view model; a missing key leaves the view
     * model's current live or match unchanged.
     */
    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        bundle?.getParcelable<Lives>(LIVE_DETAIL_KEY)?.also {
            getViewModel().setLiveInfo(it)
        }
        bundle?.getParcelable<MatchDetailBean>(LIVE_MATCH_KEY)?.also {
            getViewModel().setMatchInfo(it)
        }
    }

    //体验券动画
    private fun playDrawCouponAnim(
        popView: DrawCouponPopView,
        mDuration: Long
    ) {

        // Two phases: alphaInAnim gets mDuration (5000 ms, or 1000 ms when it replaced an earlier
        // pop), and when it ends a fade-out starts whose end removes the view from flDrawCoupon.
        // The indexOfChild check skips removal when showDrawCoupon already removed this view
        // early, and the _binding null check covers a destroyed view. Listeners are dropped after
        // each phase so the animators stop holding popView.
        val alphaEnterAnim = alphaInAnim(popView, mDuration)

        alphaEnterAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

                val alphaOutAnim = alphaOutAnim(popView)
                alphaOutAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        _binding?.flDrawCoupon?.run {
                            if (indexOfChild(popView) != -1) removeView(popView)
                        }
                        popView.clearAnimation()
                        alphaOutAnim.removeAllListeners()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })

                alphaOutAnim.start()
                //动画移除引用掉
                alphaEnterAnim.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // The view was added INVISIBLE by showDrawCoupon, so it becomes visible only once
                // the fade-in actually starts.
                popView.visibility = View.VISIBLE
            }
        })

        alphaEnterAnim.start()//进入动画开始
    }

    //欢迎VIP动画
    private fun playWelcomeVipAnim(
        popView: DrawWelcomeVipPopView,
        mDuration: Long
    ) {

        // Same two-phase fade as playDrawCouponAnim, applied to the welcome pop-up inside
        // flDrawWelcomeVIP.
        val alphaEnterAnim = alphaInAnim(popView, mDuration)

        alphaEnterAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

                val alphaOutAnim = alphaOutAnim(popView)
                alphaOutAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {

                        // Skips removal when showWelcomeVip already faded this view out and
                        // removed it to make room for a newer one.
                        _binding?.flDrawWelcomeVIP?.run {
                            if (indexOfChild(popView) != -1) removeView(popView)
                        }
                        popView.clearAnimation()
                        alphaOutAnim.removeAllListeners()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                alphaOutAnim.start()
                //动画移除引用掉
                alphaEnterAnim.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                popView.visibility = View.VISIBLE
            }
        })

        alphaEnterAnim.start()//进入动画开始
    }

    //大额礼物动画
    private fun playGivenGiftAnim(
        popView: GivenGiftPopView,
        mDuration: Long
    ) {

        // Same two-phase fade as playDrawCouponAnim for the gift pop-up in flGivenGift;
        // onDestroyView also clears the animation of a pop still in place.
        val alphaEnterAnim = alphaInAnim(popView, mDuration)

        alphaEnterAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

                val alphaOutAnim = alphaOutAnim(popView)
                alphaOutAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Skips removal when showGivenGift already removed this view because a
                        // newer gift arrived.
                        _binding?.flGivenGift?.run {
                            if (indexOfChild(popView) != -1) removeView(popView)
                        }
                        popView.clearAnimation()
                        alphaOutAnim.removeAllListeners()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })

                alphaOutAnim.start()
                //动画移除引用掉
                alphaEnterAnim.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                popView.visibility = View.VISIBLE
            }
        })
        alphaEnterAnim.start()//进入动画开始
    }

    /**
     * The real-time-info strip opens DialogRealTimeInfo for the current live id (0 when no live is
     * set); the third argument is the screen height in pixels minus 255dp in fullscreen mode or
     * minus 211dp otherwise. The event_show_real_times_info_dialog channel opens the same dialog.
     */
    fun initListener() {
        _binding?.apply {
            llExpertRealInfo.onClickQuick {
                DialogRealTimeInfo.show(
                    requireActivity(), getViewModel().lives?.id ?: 0L,
                    if (isFullscreenMode) {
                        ScreenUtils.getScreenHeight() - 255.dp
                    } else {
                        ScreenUtils.getScreenHeight() - 211.dp
                    }
                )
            }
        }
    }

    /**
     * Menu rows are handled by their type code: 1 runs the paid-live check, 4 claims anchor
     * coupons, 7 opens the first combo package and 8 runs followAnchor. Types 2, 3, 5 and 6 are
     * matched here with no action, so they never reach the routing branch; any other type routes
     * to its show_config.path when that is not blank.
     */
    private fun onMenuItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
        dataList: List<RoomSideMenuBean>
    ) {
        // Example: a click at 5000 ms stores 5000, one at 5800 ms is ignored (800 < 1000), and one
        // at 6100 ms is handled. Only handled clicks update the stamp.
        if (System.currentTimeMillis() - lastMenuClickTime < 1000) return  // 1 秒内只响应一次

        lastMenuClickTime = System.currentTimeMillis()

        // The list is the one captured when updateSideMenu bound this listener; a position outside
        // it returns quietly.
        val bean = dataList.getOrNull(position) ?: return

        when (bean.type) {
            1 -> onPayLiveClick()
            2, 3 -> {
            }

            4 -> onClickReceiveCoupon()
            5, 6 -> {
            }

            7 -> openComboPackage()
            8 -> followAnchor()
            else -> {
                val path = bean.show_config?.path
                if (!path.isNullOrBlank()) {
                    // 未匹配到类型时由 path 字段处理
                    TheRouter.build(bean.show_config?.path).navigation()
                }
            }
        }
    }

    /**
     * The order matters: refreshHeader must exist before loadData, which is called last, and
     * trackRoomState(false) resets the browsing timer as the room is entered.
     */
    override fun initViews() {
        refreshHeader = GarneNiaRefreshHeader(requireContext())
        refreshHeader?.setAnimationVisibility(View.GONE)
        continuePlay = arguments?.getBoolean(CONTINUE_PLAY_KEY) ?: false

        binding.sllInput.setSolidColor(0xfff5f7f9.toInt())

        binding.recyclerView.run {
            // The adapter is built directly over the view model's dataList, so the view model
            // changes rows in place and the fragment only notifies and scrolls (see
            // onReceiveEmit). Text and gift binders get lambdas rather than a value, so each bind
            // reads the live current at that moment.
            val listAdapter = SLBaseBinderAdapter(getViewModel().dataList)

            listAdapter.addItemBinder(ChatRoomTxtMsgWrapper::class.java, ChatRoomTxtMsgBinder {
                getViewModel().lives
            })
            listAdapter.addItemBinder(
                ChatRoomGiftMsgWrapper::class.java,
                ChatRoomGiftMsgBinder { getViewModel().lives })
            listAdapter.addItemBinder(
                ChatRoomBroadcastWrapper::class.java,
                ChatRoomBroadcastBinder()
            )
            setup(
                listAdapter,
                itemDecoration = SpaceItemDecoration(8f)
            )

            // Recomputed only when scrolling settles (state 0 is RecyclerView's idle state), not
            // on every scrolled frame.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == 0) {
                        val manger = recyclerView.layoutManager as LinearLayoutManager
                        // 判断是否在底部
                        val lastVisibleItemPosition = manger.findLastVisibleItemPosition()
                        // Example: with 30 rows, a last visible index of 29 counts as the bottom
                        // and hides the new-message bar; 27 keeps it.
                        isAtBottom = lastVisibleItemPosition >= manger.itemCount - 1
                        if (isAtBottom) {
                            binding.llHasNewMsg.gone()
                        }
                        val index = manger.findFirstCompletelyVisibleItemPosition()
                        if ((!recyclerView.canScrollVertically(-1) || index == 0) &&
                            getViewModel().canLoadHistory
                        ) {
                            getViewModel().dataList.firstOrNull()
                        }
                    }
                }
            })
        }

        // tvInput's tag holds the current draft (written by updateInputText), so the editor
        // reopens with what the user last typed; the emoji icon opens the same editor with the
        // emoji panel selected.
        binding.tvInput.onClickQuick {
            openInputDialog(binding.tvInput.tag as? String ?: "", false)
        }
        binding.ivChangeInput.onClickQuick {
            openInputDialog(binding.tvInput.tag as? String ?: "", true)
        }
        // 礼物
        binding.tvGift.setSkinTextColor(KBColor.requireGold())
        binding.llGift.onClickQuick {
            // The gift dialog opens only when the view model allows entering the chat room;
            // otherwise the tap does nothing.
            if (getViewModel().canEnterChatRoom()) {
                showGiftDialog(defaultPosition = 0)
            }
        }

        // 方案
        binding.tvScheme.setSkinTextColor(KBColor.requireGold())
        // The scheme entry stays visible only when the audit switch status is exactly "n"; a
        // missing config also hides it, since null differs from "n".
        if (CommonStore.getAuditSwitch()?.status != "n") {
            binding.llScheme.gone()
        }
        // Asks whichever screen listens on show_anchor_scheme_page to show the scheme page for
        // this live and its first commentator (0 when absent), then logs a click whose source page
        // depends on whether a match detail is set.
        binding.llScheme.onClickQuick {
            MsgSender.getInstance().send(
                "show_anchor_scheme_page",
                bundleOf(
                    "liveId" to (getViewModel().lives?.id ?: 0L),
                    "expert_id" to (getViewModel().lives?.commentators?.getOrNull(0)?.id ?: 0L)
                )
            )

            val sourcePage = if (getViewModel().matchDetail == null) {
                "节目详情页-直播间"
            } else {
                "比赛详情页"
            }
            val matchDetail = getViewModel().matchDetail
            Log.i("fetchAnchorScheme", "initViews: ${matchDetail?.matchType}")
            val params = mapOf(
                "Um_Key_SourcePage" to sourcePage,//来源页面
                "Um_Key_ButtonName" to "主播方案",//按钮名称
                "Um_Key_UserID" to (UserInfoStore.getUserInfo()?.id ?: 0L).toString()
            )
            TrackTool.onEvent(
                requireContext(),
                "Um_Event_ModularClick",
                params
            )
        }

        binding.llFloatView.bind.apply {
            llAvatar.onClickQuick {
                val sourcePage = if (getViewModel().matchDetail == null) {
                    "节目详情页"
                } else {
                    "比赛详情页"
                }
                TheRouter.build("flutter/expert/detail")
                    .withLong("id", getViewModel().lives?.commentators?.get(0)?.id ?: 0L)
                    .withString("sourcePage", sourcePage) //来源页面
                    .withString("sourceTab", "主播头像")
                    .navigation()

            }
            // A logged-in user toggles the subscription first. The followed-message broadcast
            // below is gated by refreshCount on the view model, so it is attempted at most once
            // per view model, and the counter goes up whether or not the user is logged in; the
            // message is sent only while the live is Going.
            tvFollow.onClickQuick {
                if (UserInfoStore.checkLogin()) {
                    getViewModel().subscribeOrNot()
                }

                if (getViewModel().refreshCount > 0) return@onClickQuick
                getViewModel().refreshCount = getViewModel().refreshCount + 1
                val status = LiveRoomStatus.queryByCode(
                    getViewModel().lives?.liveStatus ?: -1
                )
                when (status) {
                    LiveRoomStatus.Going -> {
                        getViewModel().sendFollowedMsg()
                    }

                    else -> {}
                }
            }
        }
        // 实时情报点击
        initListener()

        viewClickXInterval(binding.llFloatView, binding.flHostScheme, binding.flCover)
        // Sends the enter event and restarts the browsing-time counter from zero.
        trackRoomState(false)
        loadData(LoadingType.NORMAL, true)
    }

    /**
     * Runs on every historyLoaded emission: it ends any running pull, re-enables pulling, which
     * loadData turned off, and swaps both the header texts and the pull action by canLoadHistory.
     * When no history is left, a pull just ends at once under the "no more" text.
     */
    private fun onRefreshLoadStateChanged() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.setEnableRefresh(true)
        if (getViewModel().canLoadHistory) {
            refreshHeader?.setTexts(
                MLang.getString("Pull_down_history").toString(),
                MLang.getString("Release_load"),
                MLang.getString("loading1")
            )
            binding.refreshLayout.setOnRefreshListener { layout ->
                loadMoreHistory(layout)
            }
        } else {
            refreshHeader?.setTexts(
                MLang.getString("no_more"),
                MLang.getString("no_more"),
                MLang.getString("no_more")
            )
            binding.refreshLayout.setOnRefreshListener { layout ->
                finishRefreshNoMore(layout)
            }
        }
    }

    /**
     * Asks for messages older than the view model's lastUpdateTime in its group; the pull
     * indicator ends when historyLoaded next fires onRefreshLoadStateChanged, not here.
     */
    private fun loadMoreHistory(it: RefreshLayout) {
        getViewModel().fetchHistoryMsgListV2(
            getViewModel().lastUpdateTime,
            getViewModel().groupId
        )
    }

    private fun finishRefreshNoMore(it: RefreshLayout) {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Setting needFirstQuery makes the restarted poll query the room detail at once instead of
     * after a full interval.
     */
    fun reloadData() {
        needFirstQuery = true
        loadData(LoadingType.NORMAL, false)
    }

    /**
     * Each call restarts the poll and turns off pull-to-refresh until the first historyLoaded
     * emission turns it back on; the header is attached here, which is why refreshHeader must
     * already exist.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        loopQueryLiveRoomInfo()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setRefreshHeader(refreshHeader!!)
    }

    /**
     * Colors are applied on every call, so a skin change takes effect on the next notice.
     * updateExpertInfoLayout runs after the visibility change in both branches because it reads
     * llNotice's visibility to pick its padding.
     */
    fun showNoticeView(notice: BannerBean?) {
        binding.llNotice.setBackgroundColor(KBColor.requirePrimary().toAlphaColor(0.1f))
        binding.tvNotice.setTextColor(KBColor.requirePrimary().toSkinColor())
        if (notice == null) {
            binding.llNotice.visibility = View.GONE
            updateExpertInfoLayout()
            return
        }
        binding.llNotice.visibility = View.VISIBLE
        updateExpertInfoLayout()
        binding.llNotice.onClickQuick {
            // The click handler is re-set for each notice, so it always opens the latest jumpUrl;
            // a blank url makes the tap do nothing.
            notice.jumpUrl?.takeIf { it.isNotBlank() }?.let {
                TheRouter.build(it).navigation()
            }
        }
        binding.tvNotice.text = notice.title
    }

    /**
     * The container is shown only for a non-null scheme, but the recommend view is still called
     * with null so it can update its own state.
     */
    fun updateSchemeView(it: SchemeListItemBean?) {
        binding.flHostScheme.visibilityX(it != null)
        binding.anchorRecommendView.showRecommend(
            it,
            getViewModel().matchDetail,
            getViewModel().lives
        )
    }

    /**
     * A null or empty list returns early and keeps the current menu. Only rows with is_show equal
     * to 1 are kept, and each kept row takes showAnim and timeCount from the adapter row of the
     * same type, so a running countdown or animation carries over. Example: a displayed type 4 row
     * with timeCount 30 hands 30 to the new type 4 row.
     */
    fun updateSideMenu(roomSideMenuBeans: List<RoomSideMenuBean>?) {
        if (roomSideMenuBeans.isNullOrEmpty()) return
        val list = mutableListOf<RoomSideMenuBean>()
        // 筛选类型
        roomSideMenuBeans.forEach {
            if (it.is_show == 1) {
                list.add(it)
            }
        }
        // 要同步动画状态
        menuAdapter.data.forEach {
            list.forEach { bean ->
                if (it.type == bean.type) {
                    bean.showAnim = it.showAnim
                    bean.timeCount = it.timeCount
                }
            }
        }
        val isReserve = list.find { it.type == 2 }
        isReserve?.also { use ->
            if (use.is_show == 1) {
            } else menuAdapter.cancelCountdown()
        } ?: menuAdapter.cancelCountdown()
        // Re-bound on each update so the click handler indexes the same filtered list that the
        // adapter is about to display.
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            onMenuItemClick(adapter, view, position, list)
        }
        binding.llFloatView.bind.rvMenuList.run {
            setup(
                menuAdapter,
                nestedScrollingEnabled = false
            )
            // With no item animator, RecyclerView applies row changes without its default change
            // animations.
            itemAnimator = null
        }
        // Any countdown is stopped before the new list replaces the old; the copied timeCount
        // values carry the remaining state into the new rows.
        menuAdapter.cancelCountdown()
        menuAdapter.setNewInstance(list.toMutableList())
        // Consumed on the first menu load only, so later refreshes never reopen the purchase
        // dialog on their own.
        if (continuePlay) {
            continuePlay = false
            if (getViewModel().lives?.hasPurchaseUnlock() == true) {
                showPurchaseLiveDialog()
            }
        }
    }

    /**
     * The whole danmaku list is rebuilt from the full message list on each emission. Text events
     * 0, 15 and 16 map to danmaku type 0, follow event 9 to type 1, entry event 11 to type 2 and
     * gift event 6 to type 3; other events are skipped. The callback fires only when at least one
     * entry results, so an emptied list is not sent.
     */
    fun updateDanmaku(damakuData: List<Any>?) {
        danmakuList.clear()
        if (!damakuData.isNullOrEmpty()) {
            for (item in damakuData) {
                if (item is ChatRoomTxtMsgWrapper) {
                    when (item.message.event) {
                        0, 15, 16 -> //文本事件
                            addDanmaku(
                                0,
                                item.message.info?.content,
                                "",
                                "",
                                0,
                                isVip = item.message.isVip,
                                isAnchor = getViewModel().lives?.checkIsCurAnchor(item.message.memberId) == true
                            )

                        // Follow and entry rows show the nickname through formatNickName, so
                        // masking applies to them, while plain text rows carry only the message
                        // content.
                        9 -> //关注主播
                            addDanmaku(
                                1,
                                formatNickName(item.message.info?.nickName, item.message.memberId),
                                MLang.getString("Followed_the_anchor").toString(),
                                "",
                                0,
                                isVip = item.message.isVip,
                                isAnchor = getViewModel().lives?.checkIsCurAnchor(item.message.memberId) == true
                            )

                        11 -> //入场消息
                            addDanmaku(
                                2,
                                formatNickName(item.message.info?.nickName, item.message.memberId),
                                item.message.info?.content,
                                "",
                                0,
                                isVip = item.message.isVip,
                                isAnchor = getViewModel().lives?.checkIsCurAnchor(item.message.memberId) == true
                            )
                    }

                }

                if (item is ChatRoomGiftMsgWrapper) {
                    when (item.rawMsgValue.event) {
                        // The gift row's subtext is the localized "sent" word followed by the
                        // reward name, with the reward image url and the count (0 when missing).
                        6 -> //礼物事件
                            addDanmaku(
                                3,
                                formatNickName(item.rawMsgValue.info?.nickName, item.rawMsgValue.memberId),
                                "${MLang.getString("sent")} ${item.rawMsgValue.info?.rewardName}",
                                item.rawMsgValue.info?.rewardUrl,
                                item.rawMsgValue.info?.count ?: 0,
                                isVip = item.rawMsgValue.isVip,
                                isAnchor = getViewModel().lives?.checkIsCurAnchor(item.rawMsgValue.memberId) == true
                            )
                    }
                }
            }
        }

        if (danmakuList.isNotEmpty()) {
            danmakuCallback?.invoke(danmakuList)
        }
    }

    /**
     * Returns quietly when the view is gone. The header shows the count, for example 3 items as
     * "(3):". The first item's content is shown when its result is 1, its type is 1 or it is
     * unlocked; otherwise a localized placeholder shows its createdAt, in seconds, multiplied by
     * 1000 and formatted as yyyy/MM/dd.
     */
    fun updateRealTimeInfo(list: List<ExpertRealTimeInfoBean>?) {
        val binding = _binding ?: return
        if (list.isNullOrEmpty()) {
            binding.llExpertRealInfo.visibilityX(false)
            binding.sllExpertRealInfoBg.visibilityX(false)
        } else {
            binding.llExpertRealInfo.visibilityX(true)
            binding.sllExpertRealInfoBg.visibilityX(true)
            binding.tvRealInfoTip.text = "${MLang.getString("realtime_intelligence")}(${list.size}):"
            val it = list.first()
            if (it.result == 1 || it.type == 1 || it.isUnlock == true) {
                binding.tvRealInfoContent.text = it.content
            } else {
                binding.tvRealInfoContent.text = (MLang.format(
                    "new_intel_p_minutes_ago",
                    ((it.createdAt ?: 0L) * 1000).toDateString("yyyy/MM/dd")
                )).toString()
            }
        }
        // Called in both branches because the strip's visibility has just changed and
        // updateExpertInfoLayout returns early while the strip is GONE.
        updateExpertInfoLayout()
    }

    /**
     * Switches the panel to another live. The leave event is tracked while the old live is still
     * set, so it carries the old ids and watch time; then the new live is set, the enter event
     * restarts the timer, the player's current video id is updated and reloadData restarts polling
     * with an immediate query.
     */
    override fun showLiveInfo(liveInfo: Lives) {
        getViewModel().quitChatRoom()
        trackRoomState(true)
        getViewModel().quitChatRoom()
        getViewModel().setLiveInfo(liveInfo)
        trackRoomState(false)
        LivePreviewPlayerView.currentVideoId = liveInfo.id
        reloadData()
    }

    /**
     * 根据全屏状态与公告是否显示调整实时情报的位置
     **/
    internal fun updateExpertInfoLayout() {
        val binding = _binding ?: return
        //  未展示实时情报时不移动
        if (binding.llExpertRealInfo.visibility == View.GONE) {
            return
        }

        if (isFullScreen) {
            binding.llExpertRealInfo.updatePadding(12.dp, 78, 0, 0)
            binding.sllExpertRealInfoBg.updatePadding(0, 42, 0, 0)
        } else if (binding.llNotice.visibility == View.GONE) {
            // 无公告
            binding.llExpertRealInfo.updatePadding(12.dp, 8, 0, 0)
            binding.sllExpertRealInfoBg.updatePadding(0, 4, 0, 0)
        } else {
            // 有公告
            binding.llExpertRealInfo.updatePadding(12.dp, 34, 0, 0)
            binding.sllExpertRealInfoBg.updatePadding(0, 30, 0, 0)
        }
    }

    /**
     * Handles a fresh balance after getUserInfo. When roomId marks a purchase, a balance below
     * purchaseData's amount (0 when no data) toasts, opens recharge and closes the dialog.
     * Example: 50 against 80 goes to recharge, while 80 against 80 pays. Otherwise the payment
     * starts and roomId is cleared so later balance updates do not pay again; in any other flow
     * only the gift dialog's balance is refreshed.
     */
    private fun onUserInfoUpdated(bean: UserInfoBean) {
        if (getViewModel().roomId == PURCHASE_LIVE_TYPE) {
            // 购买直播
            if (bean.kMoney < (getViewModel().purchaseData?.amount ?: 0)) {
                ToastUtil.show(MLang.getString("Insufficient_K_Gold").toString())
                TheRouter.build("native/mine/kgold/recharge").withString("sourcePage", "直播间")
                    .navigation()
                purchaseLiveDialog?.dismiss()
                return
            }
            showLoading()
            getViewModel().payGoods()
            getViewModel().roomId = ""
        } else {
            // 直播间赠送礼物
            giftAndRankDialog?.refreshBalance()
        }
    }

    /**
     * The unlock button gets a top-to-bottom gradient from the skin's first two gradient colors;
     * any failure, such as an unparsable color or fewer than two entries, is caught and leaves the
     * button's earlier background in place.
     */
    override fun applySkin() {
        super.applySkin()
        binding.apply {
            root.setBackgroundColor(KBSkinUtil.getColor(KBColor.requireBackground()))
            flCover.setBackgroundColor(KBSkinUtil.getColor(KBColor.requireBackground()))
            llInput.setBackgroundColor(Color.WHITE)
            tvRealInfoContent.setSkinTextColor(KBColor.requireTitle())
            tvRealInfoTip.setSkinTextColor(KBColor.requireAccent())
            val builder = clUnlockLiveBtn.shapeDrawableBuilder
            try {
                val g = KBSkinUtil.getGradientColors(KBColor.requireGradient1())
                builder.setSolidGradientColors(Color.parseColor(g[0]), Color.parseColor(g[1]))
                builder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                builder.intoBackground()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun applyLanguage() {
        super.applyLanguage()
        binding.apply {
            tvScheme.text = MLang.getString("Anchor_Plan")
            tvGift.text = MLang.getString("Reward")
            tvGenerate001.text = MLang.getString("have_new_message")
            tvUnlockLiveTitle.text = MLang.getString("chatting_enthusiastically")
            tvUnlockLiveBtn.text = MLang.getString("Purchase_Unlock")
            tvCountdownTitle.text = MLang.getString("Countdown_to_Start")

            // The scheme and gift labels are shown only when the audit state has passed; otherwise
            // they are hidden after their text is set.
            if (getAuditState().isPassed()) tvScheme.show() else tvScheme.gone()
            if (getAuditState().isPassed()) tvGift.show() else tvGift.gone()
        }
    }

    /**
     * Bus channels are registered first and view-model observers after; each handler only forwards
     * to one of the update methods, so the logic stays in those methods.
     */
    override fun bindingData() {
        MsgWatcher.watch(this) {
            // A login changes what the room allows, so the whole room is reloaded with an
            // immediate detail query.
            observeChannels(arrayOf("EVENT_LOGIN")) {
                reloadData()
            }

            // Once IM login succeeds, history is fetched from the stored lastUpdateTime and group
            // id.
            observeChannels(arrayOf("event_im_login_success")) {
                getViewModel().fetchHistoryMsgListV2(
                    getViewModel().lastUpdateTime, getViewModel().groupId
                )
            }

            observeChannels(arrayOf("show_next_live_dialog")) {
                // A payload without a NextLive is ignored. In landscape the dialog is deferred to
                // pendingNextLive and shown by onConfigurationChanged on rotation to portrait.
                val nextLive = it["live"] as? SocketMsgLiveSchemeData.NextLive ?: return@observeChannels
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    pendingNextLive = nextLive
                } else {
                    showNextLiveDialog(nextLive)
                }
            }
            // Both a room-state refresh, also sent by purchaseSuccess, and a first K-gold recharge
            // reload the room.
            observeChannels(arrayOf("live_refresh_state", "kgold_first_recharge")) {
                reloadData()
            }

            observeChannels(arrayOf("live_reopen_refresh")) {
                // Runs only when a live with an id is set; the player's current video id is
                // updated before the reload.
                getViewModel().lives?.id?.let { id ->
                    LivePreviewPlayerView.currentVideoId = id

                    reloadData()
                }
            }

            observeChannels(arrayOf("live_refresh_follow_state")) {
                _binding?.llFloatView?.setData(getViewModel().lives)
            }

            observeChannels(arrayOf("EXPERT_FOLLOW_EVENT")) {
                _binding?.llFloatView?.setData(getViewModel().lives)
            }

            observeChannels(arrayOf("live_refresh_scheme_info")) {
                getViewModel().obtainAnchorRecommend()
            }

            observeChannels(arrayOf("land_live_player_danmaku")) {
                // The payload is handed to DanmakuSender built on this fragment, and then the
                // current danmakuList is passed to the callback whether or not it changed.
                DanmakuSender(this@LiveChatRoomFragment)(it)
                danmakuCallback?.invoke(danmakuList)
            }

            observeChannels(arrayOf("refresh_user_coupons_event")) {
                if (!UserInfoStore.checkLogin()) return@observeChannels
                // Only logged-in users refresh the anchor coupons; the empty lambda means no
                // follow-up work here.
                getViewModel().obtainAnchorCoupon {}
            }

            observeChannels(arrayOf("event_refresh_real_times_info_layout"), ExpandLiveRefresh(this@LiveChatRoomFragment))

            observeChannels(arrayOf("event_refresh_real_times_info")) {
                getViewModel().fetchExpertRealTimeInfoList()
            }
            observeChannels(arrayOf("event_show_real_times_info_dialog")) {
                DialogRealTimeInfo.show(
                    requireActivity(), getViewModel().lives?.id ?: 0L,
                    if (isFullscreenMode) {
                        ScreenUtils.getScreenHeight() - 255.dp
                    } else {
                        ScreenUtils.getScreenHeight() - 211.dp
                    }
                )
            }
            observeChannels(arrayOf("event_match_live_play_success")) {
                // Asks the poll loop for an early query, which happens within one 500 ms slice.
                needRefreshRoomInfo = true
            }
        }

        // couponList is the answer to obtainCoupons from reloadLive, so each emission opens the
        // purchase dialog or, if it is already open, updates its coupons.
        observeData(getViewModel().couponList) {
            showPurchaseLiveDialog()
        }
        observeData(getViewModel().historyLoaded) {
            onRefreshLoadStateChanged()
        }
        observeData(getViewModel().anchorCombos) { }
        // Completes the flow that the purchase dialog or the gift dialog started by requesting
        // user info; roomId decides which.
        observeData(getViewModel().userInfoLiveData) {
            onUserInfoUpdated(it)
        }
        observeData(getViewModel().anchorCoupons) { }
        observeData(getViewModel().vipEnterMsg) {
            showWelcomeVip(it)
        }
        observeData(getViewModel().giftMsg) {
            showGivenGift(it)
        }
        observeData(getViewModel().drawCouponMsg) {
            showDrawCoupon(it)
        }
        observeData(getViewModel().payGoodsResult) {
            purchaseSuccess(it)
        }
        observeData(getViewModel().batchApplySuccess) {
            onCouponFetchResult(it)
        }
        observeData(getViewModel().recommendScheme) {
            updateSchemeView(it)
        }
        // 公告
        observeData(getViewModel().noticeBanner) {
            showNoticeView(it)
        }
        observeData(getViewModel().sideMenus) {
            updateSideMenu(it)
        }
        // 弹幕
        observeData(getViewModel().messageList) {
            updateDanmaku(it)
        }
        observeData(getViewModel().consultState) {
            handleConsultState(it)
        }
        observeData(getViewModel().realTimeInfos) {
            updateRealTimeInfo(it)
        }
        // The binding is taken once here, and the stats observer uses this instance rather than
        // reading the property again on each emission.
        val binding = binding
        observeData(getViewModel().stats) {
            onLiveStatsChanged(binding, it)
        }
        observeData(getViewModel().giftParams) {
            handleGiftPayment(it)
        }
    }

    /**
     * Acts only when asked to clear or when no draft is held (tag is null), so a stats update
     * without a permission change keeps the user's draft. Example: a held draft "hi" plus a stats
     * update with clearOriginalText false leaves "hi" shown. With content, the text uses the title
     * color, emoji codes are turned into images when found, and the tag keeps the raw text; with
     * null, the hint from the latest stats appears in the tip color and the tag is cleared.
     */
    fun updateInputText(content: String? = null, clearOriginalText: Boolean = false) {
        binding.tvInput.apply {
            if (clearOriginalText || tag == null) {

                if (content != null) {
                    setTextColor(
                        KBSkinUtil.getColor(
                            KBColor.requireTitle()
                        )
                    )
                    val emojiList = EmojiManager.parseEmojiChecks(content)
                    if (emojiList.isNullOrEmpty()) {
                        setText(content)
                    } else {
                        text = EmojiManager.buildEmojiText(
                            requireContext(), content, emojiList
                        )
                    }
                    tag = content
                } else {
                    setTextColor(
                        KBSkinUtil.getColor(
                            KBColor.requireTip()
                        )
                    )
                    text = getViewModel().stats.value?.editTextHint
                    tag = null
                }
            }
        }
    }

    /**
     * Checks run in this order, and the first failure stops the call: login, known stats, locked
     * cover (which starts the unlock flow instead), disabled input (which toasts the bar's current
     * text) and the WeChat authorization check. Only then is the input-shown message broadcast and
     * the editor opened with the draft and the hint.
     */
    private fun openInputDialog(content: String, showEmoji: Boolean) {
        if (!UserInfoStore.checkLogin()) {
            return
        }
        val state = getViewModel().stats.value ?: return
        if (state.coverState == LiveCoverState.Locked) {
            checkUnlockState()
            return
        }
        if (state.editTextEnabled.not()) {
            ToastUtil.show(binding.tvInput.text.toString())
            return
        }

        if (!WechatAuthHintDialog.checkWechatAuth(requireContext())) {
            return
        }
        MsgSender.getInstance().send("show_match_detail_chat_input")
        inputLauncher.launch(
            PageTextEditActivity.PageEditIn(
                content,
                getViewModel().stats.value?.editTextHint,
                selectEmoji = showEmoji
            )
        )

    }

    /**
     * On any resume after the first, needRefreshRoomInfo makes the poll query again within about
     * 500 ms instead of waiting out its interval.
     */
    override fun onResume() {
        super.onResume()

        if (isFirstResume) {
            isFirstResume = false
        } else {
            // 返回当前页时，强制立即刷新房间信息
            needRefreshRoomInfo = true
        }
    }

    /**
     * Timers, the purchase dialog and any gift pop animation are stopped before super tears down
     * the view binding they refer to.
     */
    override fun onDestroyView() {
        _binding?.anchorRecommendView?.cancelTimers()
        purchaseLiveDialog?.dismiss()
        _binding?.flGivenGift?.getChildAt(0)?.run {
            if (this is GivenGiftPopView) {
                clearAnimation()
            }
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The leave event runs after super, using the browsing seconds counted since the last
        // enter event.
        trackRoomState(true)
    }

    /**
     * Android calls this only when the activity handles orientation changes itself; a recreated
     * activity does not come here, so the deferred dialog is shown only in that case.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // 如果进入竖屏并且有待展示的下一场直播
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && pendingNextLive != null) {
            showNextLiveDialog(pendingNextLive!!)
            pendingNextLive = null
        }
    }

    override fun onReceiveEmit(emit: Emit) {
        super.onReceiveEmit(emit)
        // 1010 is handled as one appended message: follow it only when the user is already at the
        // bottom, otherwise show the new-message bar. 1011 is handled as a whole-list change:
        // notify the adapter and jump to the end.
        when (emit.code) {
            1010 -> {
                if (isAtBottom) scrollToEnd() else showNewMsgHint()
            }

            1011 -> {
                getViewModel().dataList.notifyChanged()
                scrollToEnd()
            }
        }
    }

    /**
     * The click handler is set again each time the bar appears; it scrolls to the end, which also
     * hides the bar.
     */
    fun showNewMsgHint() {
        binding.llHasNewMsg.visibility = View.VISIBLE
        binding.llHasNewMsg.setOnClickListener {
            scrollToEnd()
        }
    }

    /**
     * Jumps straight to the view model list's last index without animation, then hides the hint
     * and marks the list as at the bottom.
     */
    fun scrollToEnd() {
        // 滚动到最后
        binding.recyclerView.scrollToPosition(getViewModel().dataList.lastIndex)
        // 隐藏提示
        binding.llHasNewMsg.visibility = View.GONE
        // 标记已在底部
        isAtBottom = true
    }

    fun trackSchemeExposure(
        item: SchemeListItemBean, position: Int
    ) {
        val map = HashMap<String, Any?>()
        val title = item.title ?: ""
        // Titles over 50 characters are cut, for example a 60-character title is logged as its
        // first 50.
        map["Um_Key_ItemName"] = if (title.length > 50) title.subSequence(0, 50) else title
        map["Um_Key_ItemID"] = (item.id ?: 0L).toString() //选项id
        map["Um_Key_UserID"] = (UserInfoStore.getUserInfo()?.id ?: 0L).toString()
        map["Um_Key_SourcePage"] = "比赛详情页-${pageName()}"
        map["Um_Key_SourceTab"] = "主播方案"
        map["Um_Key_SourceLocation"] = position.toString()
        map["scheme_type"] = item.getSchemeConfidentDesc()
        TrackTool.onEvent(context, "Um_Event_ItemExposure", map)
    }

    /**
     * 显示赠送的礼物
     */
    fun showGivenGift(info: ImMsgInfo) {
        // A new pop stays for 5000 ms. If a pop is already in flGivenGift, it is faded out and
        // removed and the new one gets only 1000 ms, so a burst of gifts moves on quickly. The new
        // pop is added INVISIBLE and its animation is posted so it starts after layout.
        var duration = 5000L

        if (binding.flGivenGift.childCount > 0) {
            duration = 1000L

            val view = binding.flGivenGift.getChildAt(0)
            val popView: GivenGiftPopView?

            if (view is GivenGiftPopView) {
                popView = view
                popView.clearAnimation()
                val alphaOutAnim = alphaOutAnim(popView)
                alphaOutAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        _binding?.flGivenGift?.removeView(popView)
                    }
                })
                alphaOutAnim.start()
            }
        }
        binding.flGivenGift.let {
            val popView = GivenGiftPopView(it.context)
            popView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            popView.setData(info)
            popView.visibility = View.INVISIBLE
            it.addView(popView)
            popView.post { playGivenGiftAnim(popView, duration) }
        }

        // 通知展示大礼物动画
        MsgSender.getInstance().send(
            "show_match_big_gift_anim",
            bundleOf("msg" to Gson().toJson(info))
        )
    }

    /**
     * 显示体验券
     */
    fun showDrawCoupon(info: ImMsgInfo) {
        // Same replace-and-shorten rule as showGivenGift: 5000 ms normally, 1000 ms when it
        // replaces a pop still showing in flDrawCoupon.
        var duration = 5000L

        if (binding.flDrawCoupon.childCount > 0) {
            duration = 1000L

            val view = binding.flDrawCoupon.getChildAt(0)
            val popView: DrawCouponPopView?
            if (view is DrawCouponPopView) {
                popView = view
                popView.clearAnimation()
                val alphaOutAnim = alphaOutAnim(popView)
                alphaOutAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        _binding?.flDrawCoupon?.removeView(popView)
                    }
                })
                alphaOutAnim.start()
            }
        }

        binding.flDrawCoupon.let {
            val popView = DrawCouponPopView(it.context)
            popView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            popView.setData(info)
            popView.visibility = View.INVISIBLE
            it.addView(popView)
            popView.post { playDrawCouponAnim(popView, duration) }
        }

    }

    fun showWelcomeVip(info: ImMsgInfo) {
        // Same replace-and-shorten rule as showGivenGift inside flDrawWelcomeVIP; only the
        // sender's nickname from the message is shown.
        var duration = 5000L

        if (binding.flDrawWelcomeVIP.childCount > 0) {
            duration = 1000L

            val view = binding.flDrawWelcomeVIP.getChildAt(0)
            val popView: DrawWelcomeVipPopView?
            if (view is DrawWelcomeVipPopView) {
                popView = view
                popView.clearAnimation()
                val alphaOutAnim = alphaOutAnim(popView)
                alphaOutAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {

                        _binding?.flDrawWelcomeVIP?.removeView(popView)
                    }
                })
                alphaOutAnim.start()
            }
        }

        binding.flDrawWelcomeVIP.let {
            val popView = DrawWelcomeVipPopView(it.context)
            popView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            popView.setData(info.nickName)
            popView.visibility = View.INVISIBLE
            it.addView(popView)
            popView.post { playWelcomeVipAnim(popView, duration) }
        }
    }

    /**
     * Closes the float view's dialog, then confirms with a replay text when liveStatus is 2 and a
     * live text otherwise. Confirming broadcasts live_refresh_state, which this fragment also
     * observes and answers with reloadData, and refetches the side menu; the payment event is
     * tracked right away.
     */
    fun purchaseSuccess(bean: PayGoodsResultBean) {
        binding.llFloatView.dismissDialog()
        LiveBaseDialog(context = requireContext(),
            title = MLang.getString("Purchase_Successfully").toString(),
            content = if (getViewModel().lives?.liveStatus == 2) {
                (MLang.getString("replay_unlocked_continue_watch"))
            } else {
                (MLang.getString("live_unlocked_continue_watch"))
            },
            spannableContent = null,
            cancelText = "",
            confirmText = MLang.getString("Isee").toString(),
            onConfirmCall = {
                MsgSender.getInstance().send(
                    "live_refresh_state",
                    bundleOf("id" to (getViewModel().lives?.id ?: 0L))
                )
                getViewModel().fetchRoomSideMenuList()
            }).show()
        trackPurchaseSuccess(bean)
    }

    /**
     * Null main or sub content becomes an empty string; the gift image url may stay null.
     */
    fun addDanmaku(
        danmakuType: Int, mainContent: String?, subContent: String?,
        giftImageUrl: String?, giftNum: Int = 0,
        isVip: Boolean = false, isAnchor: Boolean = false
    ) {
        danmakuList.add(
            CustomDanmakuBean(
                danmakuType = danmakuType,
                mainContent = mainContent ?: "",
                subContent = subContent ?: "",
                giftImageUrl = giftImageUrl,
                giftNum = giftNum,
                isVip = isVip,
                isAnchor = isAnchor
            )
        )
    }

    /**
     * A null state is ignored. A status below 3 asks for the consult dialog for the first
     * commentator, and 3 or above opens the one-to-one chat with that commentator. Example: status
     * 2 shows the dialog and 3 opens the chat.
     */
    fun handleConsultState(stateBean: ExpertConsultState?) {
        stateBean ?: return
        val expertId = getViewModel().lives?.commentators?.firstOrNull()?.id ?: 0L
        if (stateBean.status < 3) {
            MsgSender.getInstance().send("show_expert_consult_dialog", bundleOf("expertId" to expertId))
        } else {
            TheRouter.build("native/chat/c2cChat")
                .withString("chatId", expertId.toString())
                .navigation()
        }
    }

    /**
     * When the app config's chatNameStar is 1, every non-anchor nickname is cut to its first
     * character plus three stars, so "Alex" becomes "A***"; anchor names, null and empty names are
     * returned unchanged.
     */
    fun formatNickName(nickName: String?, memberId: Long): String? {
        if (CommonStore.getAppConfig()?.chatNameStar == 1 && !nickName.isNullOrEmpty()) {
            if (getViewModel().lives?.checkIsCurAnchor(memberId) != true) {
                return "${nickName.first()}***"
            }
        }
        return nickName
    }

    /**
     * payLiveTime is in seconds and liveStartTime is in seconds, turned into ms. A replay (status
     * 2) always shows the replay hint. Otherwise, if more than payLiveTime has passed since the
     * start, the hint shows the elapsed time. Example: payLiveTime 600 and a start 15 minutes ago
     * give 900000 > 600000, so the hint shows 15; before that the coupon fetch starts directly. A
     * missing start time counts from zero, so it always shows the hint.
     */
    private fun checkUnlockState() {
        val payLiveTime = CommonStore.getAppConfig()?.payLiveTime ?: 0
        val liveTime = (getViewModel().lives?.liveStartTime ?: 0L) * 1000
        // 重播
        if (getViewModel().lives?.liveStatus == 2) {
            showTimeLastHintDialog(overTime = -1)
            return
        }
        if (System.currentTimeMillis() - liveTime > payLiveTime * 1000) {
            showTimeLastHintDialog(overTime = System.currentTimeMillis() - liveTime)
            return
        }
        reloadLive()
    }

    /**
     * -1 marks a replay; other values are elapsed ms. The minute count is whole minutes by integer
     * division, so 125000 ms shows 2, and that number is highlighted in the skin's yellow. Cancel
     * only dismisses; confirm dismisses and then starts the coupon fetch through reloadLive.
     */
    private fun showTimeLastHintDialog(overTime: Long) {
        // 回放时 overTime 为 -1
        var hint = SpannableStringBuilder()
        if (overTime == -1L) {
            hint.append(
                MLang.getString("Live_Ended_Unlock_Replay").toString().withSpans(
                    ForegroundColorSpan(
                        KBSkinUtil.getColor(
                            KBColor.requireTip()
                        )
                    )
                )
            )
        } else {
            val minute = overTime / 60000
            hint = MLang.format(
                "Live_Started_Minutes_Unlock", minute.toString()
            ).highlight(
                minute.toString(), KBSkinUtil.getColor(
                    KBColor.requireYellow()
                )
            )
        }

        liveBaseDialog = LiveBaseDialog(
            requireContext(),
            MLang.getString("Purchase_Unlock").toString(),
            "",
            hint,
            MLang.getString("think_more").toString(),
            MLang.getString("Unlock").toString(),
            { liveBaseDialog?.dismiss() },
            {
                liveBaseDialog?.dismiss()
                reloadLive()
            },
            -106996
        )
        liveBaseDialog?.show()
    }

    /**
     * Same time and replay rules as checkUnlockState, but an anonymous user is stopped first
     * without a prompt.
     */
    fun onPayLiveClick() {
        if (!UserInfoStore.checkLogin()) {
            return
        }

        val payLiveTime = CommonStore.getAppConfig()?.payLiveTime ?: 0
        val liveTime = (getViewModel().lives?.liveStartTime ?: 0L) * 1000
        // 重播
        if (getViewModel().lives?.liveStatus == 2) {
            showTimeLastHintDialog(overTime = -1)
            return
        }

        if (System.currentTimeMillis() - liveTime > payLiveTime * 1000) {
            showTimeLastHintDialog(overTime = System.currentTimeMillis() - liveTime)
            return
        }

        reloadLive()
    }

    /**
     * Does nothing for anonymous users. Otherwise a loading indicator is shown and coupons are
     * fetched; the couponList observer then opens the purchase dialog.
     */
    override fun reloadLive() {
        if (UserInfoStore.checkLogin()) {
            showLoading()
            getViewModel().obtainCoupons()
        }
    }

    override fun pageName(): String? {
        return "直播间"
    }

    // 领取主播的优惠券
    fun onClickReceiveCoupon() {
        if (!UserInfoStore.checkLogin()) return

        receivableCoupons.clear()
        getViewModel().obtainAnchorCoupon {
            getViewModel().anchorCoupons.value?.let { allCoupons ->
                allCoupons.forEach { coupon ->
                    if (coupon.receivedAt == 0L) {
                        receivableCoupons.add(coupon)
                    }
                }
            }

            if (receivableCoupons.isEmpty()) {
                ToastUtil.show(MLang.getString("You_have_already").toString())
            } else {
                val promotionIDs = mutableListOf<Long>()
                receivableCoupons.forEach { coupon ->
                    promotionIDs.add(coupon.promotionID)
                }
                getViewModel().batchApplyCoupons(promotionIDs)
            }
        }
    }

    /**
     * A failed claim shows nothing. On success the claimed coupons are shown and the anchor coupon
     * list is fetched again, so later claims see the new receivedAt values.
     */
    private fun onCouponFetchResult(success: Boolean) {
        if (success) {
            showAnchorCouponDialog(receivableCoupons)
            getViewModel().obtainAnchorCoupon {}
        }
    }

    /**
     * Runs on every stats emission: it refreshes the float view and re-evaluates the input bar,
     * the cover, the cover callback and the countdown.
     */
    private fun onLiveStatsChanged(
        binding: MatchFragmentLiveChatRoomBinding, stats: LiveChatRoomVM.LiveChatRoomStats
    ) {
        binding.llFloatView.setData(getViewModel().lives)

        val flag = isAuthorized != stats.editTextEnabled
        isAuthorized = stats.editTextEnabled
        updateInputText(clearOriginalText = flag)

        binding.flCover.run {
            // The cover shows for a Login state unless the live is a replay (status 2), and for a
            // Locked state; any other state hides it.
            val isShow = if (stats.coverState == LiveCoverState.Login) {
                getViewModel().lives?.liveStatus != 2
            } else {
                stats.coverState == LiveCoverState.Locked
            }

            if (isShow) {
                show()

                binding.ivMockChatGif.loadGifImage(com.ft.garnenia.module_match.R.drawable.gif_chat_room_cover)

                //标题
                binding.tvUnlockLiveTitle.setSkinTextColor(KBColor.requireTitle())
                binding.tvUnlockLiveDesc.setSkinTextColor(KBColor.requireTitle())

                // A locked room shows the price with the number highlighted, and its button runs
                // the same time check as a paid-live menu tap; a login cover's button only
                // triggers the login check.
                if (stats.coverState == LiveCoverState.Locked) {
                    binding.tvUnlockLiveDesc.text = MLang.format(
                        "live_unlock_watch_cost_p_gold",
                        (getViewModel().lives?.price ?: 0).toString()
                    )
                    binding.tvUnlockLiveDesc.setHighlight(
                        (getViewModel().lives?.price
                            ?: 0).toString(), KBColor.requireYellow().toSkinColor()
                    )
                    binding.tvUnlockLiveBtn.text =
                        MLang.getString("Purchase_Unlock").toString()
                    binding.tvUnlockLiveBtn.onClickQuick {
                        checkUnlockState()
                    }
                } else {
                    binding.tvUnlockLiveDesc.text = MLang.getString("Log_in_view").toString()
                    binding.tvUnlockLiveBtn.text = MLang.getString("Click_log_in").toString()
                    binding.tvUnlockLiveBtn.onClickQuick {
                        UserInfoStore.checkLogin()
                    }
                }
            } else {
                gone()
            }
        }

        coverCallback?.invoke(stats.coverState, getViewModel().lives)

        binding.llCountdown.run {
            if (getViewModel().lives?.liveStatus == 0) {
                show()
            } else {
                gone()
            }
        }

        // The countdown runs only before start (liveStatus 0). The target is the live start time
        // for videoType 3 and the match time otherwise, both in seconds, times 1000 minus the SNTP
        // clock. Example: a target 90 s ahead gives 90000 ms; a past target shows the
        // wait-for-anchor text and hides the countdown.
        if (getViewModel().lives?.liveStatus == 0) {
            //开始倒计时
            val liveTime = if (getViewModel().lives?.videoType == 3) {
                (getViewModel().lives?.liveStartTime ?: 0L) * 1000L - SntpManager.getInstance()
                    .currentTimeMillis()
            } else {
                (getViewModel().matchDetail?.matchTime ?: 0L) * 1000L - SntpManager.getInstance()
                    .currentTimeMillis()
            }

            if (liveTime <= 0) {
                binding.tvCountdownTitle.text =
                    MLang.getString("Wait_Anchor_Online").toString()
                binding.cvCountdown.gone()
            } else {
                binding.tvCountdownTitle.text =
                    if (getViewModel().lives?.videoType == 3) MLang.getString(
                        "live_countdown"
                    ) else MLang.getString("Countdown_to_Start").toString()
                binding.cvCountdown.show()
                binding.cvCountdown.start(
                    liveTime,
                    object : CountdownView.CountdownCallback() {

                        // When the countdown ends, the title switches to the wait-for-anchor text
                        // and the countdown view is hidden; room status changes arrive later
                        // through polling.
                        override fun onFinish() {
                            super.onFinish()
                            binding.tvCountdownTitle.text =
                                MLang.getString("Wait_Anchor_Online").toString()
                            binding.cvCountdown.gone()
                        }
                    })
            }

        }
    }

    /**
     * Despite the type-8 menu entry leading here, it fetches the consult state for the first
     * commentator; handleConsultState then opens either the consult dialog or the chat.
     */
    private fun followAnchor() {
        if (!UserInfoStore.checkLogin()) return
        val lives = getViewModel().lives
        getViewModel().fetchConsultState(lives?.commentators?.getOrNull(0)?.id ?: 0L)
    }

    /**
     * Opens only the first combo in the view model's list; a missing or empty list does nothing,
     * and a missing goodsId is sent as 0.
     */
    private fun openComboPackage() {
        val list = getViewModel().anchorCombos.value ?: return
        val combo = list.firstOrNull() ?: return
        TheRouter.build("flutter/discount/packageDetail")
            .withLong("goodsId", combo.goodsId ?: 0L)
            .navigation()
    }

    /**
     * Missing ids fall back to -1, and a missing anchor name to empty. trackBrowsingTime runs
     * before either event, so an enter resets the counter and a leave reads the seconds counted
     * since that enter.
     */
    internal fun trackRoomState(leave: Boolean) {
        val list = listOf(
            "nameID" to (UserInfoStore.getCurrentUser()?.id ?: -1L),
            "roomID" to (getViewModel().lives?.id ?: -1L),
            "roomName" to (getViewModel().lives?.videoTitle ?: -1),
            "anchorID" to (getViewModel().lives?.host?.id ?: -1L),
            "anchorName" to (getViewModel().lives?.host?.nickname ?: ""),
            "liveAnchorType" to (getViewModel().lives?.videoType ?: -1),
            "matchID" to (getViewModel().lives?.matchID ?: -1L),
            "leagueID" to (getViewModel().matchDetail?.competitionID ?: -1L)
        )
        val time = trackBrowsingTime(leave)
        if (leave) {
            TrackTool.onEvent(
                requireContext(),
                "leaveRoom",
                (list + listOf(
                    "outTime" to System.currentTimeMillis(),
                    "watchTime" to time
                )).toMap()
            )
        } else {
            TrackTool.onEvent(
                requireContext(),
                "goToRoom",
                (list + listOf(
                    "enterTime" to System.currentTimeMillis()
                )).toMap()
            )
        }
    }

    /**
     * An enter resets browsingTime to 0 and returns 0; a leave returns the current count without
     * resetting it. The ticker is started only once per fragment and keeps counting afterwards.
     * Example: enter, then 42 seconds later a leave returns 42.
     */
    fun trackBrowsingTime(leave: Boolean): Long {
        // 进入直播间时重新计时
        if (!leave) browsingTime = 0L
        val time = browsingTime
        // 生成计时器
        if (browsingJob == null) {
            browsingJob = lifecycleScope.launchWhenCreated {
                while (true) {
                    // 先等待 1000毫秒
                    delay(1000L)
                    ++browsingTime
                }
            }
        }
        return time
    }

    fun handleGiftPayment(sendGiftsParams: SendGiftsParams) {
        // Order value is quantity times unit price, for example 3 at 10 gives 30, logged as 30.0;
        // the coupon fields are fixed to no coupon because gifts are sent without one.
        val theGiftValue = (sendGiftsParams.quantity * sendGiftsParams.goodsPrice)
        val hashMap = mapOf(
            "Um_Key_OrderID" to "",
            "Um_Key_OrderPrice" to theGiftValue.toFloat(),
            "Um_Key_OrderPrice2" to theGiftValue.toFloat(),
            "Um_Key_UseCoupon" to "否",
            "Um_Key_CouponDiscount" to 0.0f,
            "Um_Key_CouponDiscount2" to 0.0f,
            "Um_Key_CouponName" to "",
            "Um_Key_ItemName" to (sendGiftsParams.goodsName).toString(),//商品名称
            "Um_Key_ItemID" to (sendGiftsParams.goodsId).toString(),//商品id
            "Um_Key_ItemCategory" to "礼物",//商品分类
            "Um_Key_ExpertName" to (getViewModel().lives?.commentators?.get(0)?.nickname
                ?: ""),//专家名字
            "Um_Key_ExpertID" to (getViewModel().lives?.commentators?.get(0)?.id
                ?: 0L).toString(),//专家id
            "Um_Key_UserID" to (UserInfoStore.getUserInfo()?.id ?: 0L).toString(),//用户id
            "business" to sendGiftsParams.business
        )
        TrackTool.onEvent(
            requireContext(),
            "Um_Event_PaymentSuc",
            hashMap
        ) //支付成功打点

    }

    /**
     * Unlike gift payments, the order id, coupon discount and coupon name come from the payment
     * result, and the coupon flag depends on whether the coupon name is empty.
     */
    fun trackPurchaseSuccess(bean: PayGoodsResultBean) {

        val theGiftValue = bean.goodsPrice

        val hashMap = mapOf(
            "Um_Key_OrderID" to bean.orderId,
            "Um_Key_OrderPrice" to theGiftValue.toFloat(),
            "Um_Key_OrderPrice2" to theGiftValue.toFloat(),
            "Um_Key_UseCoupon" to if (bean.couponName.isNotEmpty()) "是" else "否",
            "Um_Key_CouponDiscount" to bean.couponDiscount.toFloat(),
            "Um_Key_CouponDiscount2" to bean.couponDiscount.toFloat(),
            "Um_Key_CouponName" to bean.couponName,
            "Um_Key_ItemName" to (bean.goodsName),//商品名称
            "Um_Key_ItemID" to (bean.goodsId),//商品id
            "Um_Key_ItemCategory" to "付费直播间",//商品分类
            "Um_Key_ExpertName" to (getViewModel().lives?.commentators?.get(0)?.nickname ?: ""),//专家名字
            "Um_Key_ExpertID" to (getViewModel().lives?.commentators?.get(0)?.id
                ?: 0L).toString(),//专家id
            "Um_Key_UserID" to (UserInfoStore.getUserInfo()?.id ?: 0L).toString(),//用户id
            "business" to bean.business
        )
        TrackTool.onEvent(
            requireContext(),
            "Um_Event_PaymentSuc",
            hashMap
        ) //支付成功打点
    }


    /**
     * An empty or null list shows nothing. The dialog's callback, when given true, asks for the
     * anchor scheme page for this live and its first commentator.
     */
    fun showAnchorCouponDialog(coupons: List<CouponBean>?) {
        if (coupons.isNullOrEmpty()) {
            return
        }
        anchorCouponDialog = AnchorCouponDialog(requireContext(), coupons) {
            if (it) {
                MsgSender.getInstance().send(
                    "show_anchor_scheme_page",
                    bundleOf(
                        "liveId" to (getViewModel().lives?.id ?: 0L),
                        "expert_id" to (getViewModel().lives?.commentators?.getOrNull(0)?.id ?: 0L)
                    )
                )
            }
        }
        anchorCouponDialog?.window?.decorView?.systemUiVisibility = 0x00000010
        anchorCouponDialog?.show()
    }

    /**
     * If the dialog is already showing, only its coupons are replaced, or emptied when the list is
     * null. Otherwise the float view builds it for the current live. Choosing a product marks
     * roomId as a purchase, requests user info and stores the order details; payment then goes on
     * in onUserInfoUpdated when the balance arrives.
     */
    fun showPurchaseLiveDialog() {
        if (purchaseLiveDialog?.isShow == true) {
            purchaseLiveDialog?.setCoupons(getViewModel().couponList.value ?: ArrayList())
            return
        }

        purchaseLiveDialog = binding.llFloatView.showPurchaseDialog(
            getViewModel().lives!!,
            getViewModel().couponList.value,
            getViewModel().hasWelfare
        ) { goodsName, goodsId, price, count, couponsName, couponsDiscount ->
            Log.i(
                "PurchaseLive",
                "showPurchaseLiveDialog: $goodsName---$goodsId---$price---$count---$couponsName---$couponsDiscount"
            )
            getViewModel().roomId = PURCHASE_LIVE_TYPE
            getViewModel().getUserInfo()
            getViewModel().purchaseData =
                PurchaseLiveData(
                    goodsName, goodsId, price, count, couponsName, couponsDiscount
                )

        }
    }

    /**
     * The dialog is built for the match id and the first commentator (0 when missing). Sending a
     * gift marks roomId as a gift, so the next user-info emission refreshes the dialog's balance
     * instead of paying for a live.
     */
    private fun showGiftDialog(defaultPosition: Int) {
        giftAndRankDialog = GiftAndRankDialog.quickBuild(
            requireActivity(),
            getViewModel().matchDetail?.matchID ?: 0L,
            getViewModel().lives?.commentators?.get(0)?.id ?: 0L,
            defaultPosition
        ) { position, goodsName, goodsId, count ->
            getViewModel().roomId = GIVEN_GIFT_TYPE
            getViewModel().givenGift(position, goodsName, goodsId, count)
        }
    }

    /**
     * The input editor is asked to close first. Without a first commentator's nickname, or while
     * the lock or login cover is visible, no dialog appears. Confirming finishes the current
     * activity and opens the football detail for category 1, the basketball detail otherwise, with
     * continue_play set so the new room's first side-menu load can open the purchase dialog.
     */
    internal fun showNextLiveDialog(nextLive: SocketMsgLiveSchemeData.NextLive) {
        MsgSender.getInstance().send("event_close_edit_activity")
        val nickname = getViewModel().lives?.commentators?.getOrNull(0)?.nickname ?: return
        if (binding.flCover.visibility == View.VISIBLE) {
            return
        }
        LiveNextOneDialog.show10(
            requireContext(),
            MLang.format("Go_To_Next_Live", nickname),
            nextLive.match
        ) {
            requireActivity().finish()
            if (nextLive.match.category == 1) {
                TheRouter.build("native/football/match/detail")
                    .withLong("matchId", nextLive.match.matchID)
                    .withLong("liveId", nextLive.id)
                    .withBoolean(CONTINUE_PLAY_KEY, true)
                    .navigation()
            } else {
                TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId", nextLive.match.matchID)
                    .withLong("liveId", nextLive.id)
                    .withBoolean(CONTINUE_PLAY_KEY, true)
                    .navigation()
            }
        }
    }

    /**
     * Only the first adapter row with the same type is updated in place; an unknown type is
     * ignored. The whole list is redrawn so the new countdown and animation state appear.
     */
    fun updateSideMenuItem(updateBean: RoomSideMenuBean) {
        val bean = menuAdapter.data.find { it.type == updateBean.type } ?: return
        bean.is_show = updateBean.is_show
        bean.timeCount = updateBean.timeCount
        bean.showAnim = updateBean.showAnim
        menuAdapter.notifyDataSetChanged()
    }
}
