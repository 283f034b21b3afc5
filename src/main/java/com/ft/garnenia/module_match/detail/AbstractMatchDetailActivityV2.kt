/*
 * Base screen for a match detail page. It builds the tab bar and ViewPager from a MatchDetailBean
 * and tracks the current tab and whether the chat tab's live list is expanded. It also shows a
 * floating consult button that slides aside while the user scrolls. initViewPager has to run
 * before applyMatchDetail or any tab event, because most methods index tabWrappers by
 * currentTabPosition and only initViewPager fills it. Lifecycle callbacks are forwarded to
 * LiveDetailPlayerManager, and bindingData routes message-bus channels to handler classes.
 * Subclasses supply the match type, the tab fragments, sharing, and how the page reacts to app-bar
 * offsets.
 */
package com.ft.garnenia.module_match.detail

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.lib_player.PlayerMoreMenuTools
import com.example.lib_player.bean.CustomDanmakuBean
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.floatview.api.FloatVideoInfoBean
import com.example.lib_player.player.LivePlayerView
import com.example.lib_player.utils.GSYVideoDelegate
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.bean.Configs
import com.ft.garnenia.lib_base.bean.KBServiceData
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.dialog.LiveBaseDialog
import com.ft.garnenia.lib_base.ext.withSpans
import com.ft.garnenia.lib_base.ext.getStatusBarHeight
import com.ft.garnenia.lib_base.ext.gone
import com.ft.garnenia.lib_base.ext.highlightText
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setAppBarPinned
import com.ft.garnenia.lib_base.ext.setDrawableRight
import com.ft.garnenia.lib_base.ext.visible
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.lib_base.ext.visibleOrInvisible
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.LiveRoomStatus
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchItemDetailTabBinding
import com.ft.garnenia.module_match.databinding.MatchLayoutFootballMatchDetailBinding
import com.ft.garnenia.module_match.detail.bean.MatchTabType
import com.ft.garnenia.module_match.detail.football_detail.live.AbsLiveChatRoomFragment
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.GiftAnimalPop
import com.ft.garnenia.module_match.dialog.DialogDanmakuInput
import com.ft.garnenia.module_match.live.LiveChatRoomFragment
import com.ft.garnenia.module_match.live.LiveDetailPlayerManager
import com.ft.garnenia.module_match.match.football.MatchListFragment
import com.ft.garnenia.module_match.match.more_live_match.dialog.MoreLiveMatchDialog
import com.ft.garnenia.module_match.widget.MatchAnimLiveFragment
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.therouter.TheRouter
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * 赛事详情公共页面
 */
abstract class AbstractMatchDetailActivityV2<VM : MatchDetailCommonVM> :
    BaseLoadSirActivity<VM, MatchLayoutFootballMatchDetailBinding>() {

    /**
     * Tab codes used as keys. Of these, only TAB_LIVE_ROOM is compared in the code shown, against
     * getTabCode() in isLiveRoomTab.
     */
    companion object {
        const val TAB_LIVE_ROOM = "liveRoom"
        const val TAB_PREDICTION = "Prediction"
        const val TAB_NEWS = "news"
        const val TAB_REAL_TIME = "realTime"
        const val TAB_INFO = "info"
        const val TAB_LINEUP = "lineup"
        const val TAB_INDEX = "index"
        const val TAB_DATA = "data"
    }

    /**
     * Index into tabWrappers of the page shown. It is set by page changes and by user tab taps,
     * and read by refreshRealTimeInfoLayout, pinCollapsingTabLayout and updateConsultTip.
     */
    open var currentTabPosition = 0
    /**
     * Set in initViewPager to true when the detail had more than one live, and passed into every
     * tab wrapper as its initial expanded state. It keeps its old value when the detail has no
     * lives.
     */
    var liveExpanded = false
    /**
     * True while a video or animation player occupies flMatchLive. It forces the tab layout to
     * stay pinned, and it makes the "live_refresh_state" channel tear the player down.
     */
    open var secondPageVisible = false

    var moreLiveDialog: MoreLiveMatchDialog? = null
    private var matchListFragment: MatchListFragment? = null
    private var liveDialog: LiveBaseDialog? = null
    var lastUpdateTime: Long = 0L
    @JvmField
    var pendingLiveId: Long = 0L
    @JvmField
    var lastLiveId: Long = -1 //上次选中的直播id
    @JvmField
    var initialTabCode = -1
    @JvmField
    var pagePath = ""
    @JvmField
    var autoSelectLive = false
    @JvmField
    var danmakuEnabled = false
    var refreshType = "normal_refresh"

    var chatRoomFragment: LiveChatRoomFragment? = null

    /**
     * Y of the last touch event seen. Each move compares against it to detect a scroll of more
     * than 10 px.
     */
    private var touchStartY = 0F

    /**
     * Horizontal shift that hides the consult tip. It is measured once, after the tip's first
     * layout in initConsultService, and stays 0 until then.
     */
    private var floatDistance = 0

    /**
     * One-shot timer that brings the consult tip back one second after the finger lifts. It is
     * replaced on each lift, and cancelled on destroy or when the tab hides the tip.
     */
    private var hideTimer: Timer? = null

    /**
     * Time of the last lift that scheduled the timer. A press within 1000 ms of it cancels the
     * pending show.
     */
    private var lastTouchTime = 0L

    /**
     * True when the current tab must not show the consult tip. The show and hide animations then
     * only clear the view and hide it.
     */
    private var consultTipHidden = false

    /**
     * First configured aide service with enable == 1, or null. While it is null, touch tracking,
     * unread lookups and the chat click do nothing.
     */
    private var consultService: KBServiceData? = null
    var giftPop: GiftAnimalPop? = null
    /**
     * Possible values for refreshType, which starts as the normal one.
     */
    val normalRefreshType: String = "normal_refresh"
    val liveRefreshType: String = "live_refresh"

    /**
     * Created on first access.
     */
    val iLangProvider: ILangProvider by lazy { LangProviderLookup() }

    /**
     * Whether the consult tip is at rest or slid out. A move only starts the hide animation while
     * it is true, so a long scroll triggers one hide.
     */
    private var floatImageVisible = true

    /**
     * Created on first use with binding.flMatchLive, so it must not be touched before the view
     * binding exists.
     */
    val liveManager: LiveDetailPlayerManager by lazy {
        LiveDetailPlayerManager(
            this,
            binding.flMatchLive,
            PlayerLayoutShownCallback(this),
            LiveManagerShareDetailFunction(this),
            LiveManagerInputDanmakuFunction(this)
        )
    }

    /**
     * One wrapper per tab, in ViewPager order. initViewPager adds the tab views to tabLayout in
     * the same order, so index i in either refers to the same tab.
     */
    open val tabWrappers: MutableList<FsMatchTabWrapper> = ArrayList()

    /**
     * App config read once on first access. applyMatchDetail handles lives only when matchLive
     * equals 1.
     */
    val configs: Configs? by lazy { CommonStore.getAppConfig() }

    /**
     * True only for a tab that has a menu arrow and carries the live room code.
     */
    fun isLiveRoomTab(wrapper: MatchTabWrapper): Boolean =
        wrapper.hasMenuArrow && wrapper.getTabCode() == TAB_LIVE_ROOM

    /**
     * The chat tab counts as a chat tab only while it has the menu arrow. applyMatchDetail gives
     * it the arrow only for several lives, so with one live the expand handling is skipped.
     */
    private fun isChatTab(wrapper: FsMatchTabWrapper): Boolean =
        wrapper.hasMenuArrow && wrapper.getTabCode() == MatchTabType.chat

    /**
     * Toggles the view model's expanded flag, republishes the list layout state, and redraws the
     * chat tab as selected so its arrow matches the new state.
     */
    private fun selectChatTab() {
        viewModel.toggleExpanded()
        refreshRealTimeInfoLayout()
        val liveIndex = tabWrappers.indexOfFirst { it.getTabCode() == MatchTabType.chat }
        if (liveIndex >= 0) {
            val childAt = liveIndex.let { binding.tabLayout.getChildAt(it) }
            updateTabView(tabWrappers[liveIndex], childAt, true)
        }
    }

    /**
     * Runs when the cover over the room list is tapped. It always collapses rather than toggles,
     * and only when the page shown is the chat tab.
     */
    private fun selectChatTabIfCurrent() {
        val currentIndex = binding.viewPager.currentItem
        val currentWrapper = tabWrappers.getOrNull(currentIndex) ?: return
        if (currentWrapper.getTabCode() == MatchTabType.chat) {
            viewModel.expanded = (false)
            refreshRealTimeInfoLayout()
            val liveIndex = tabWrappers.indexOfFirst { it.getTabCode() == MatchTabType.chat }
            if (liveIndex >= 0) {
                val childAt = liveIndex.let { binding.tabLayout.getChildAt(it) }
                updateTabView(tabWrappers[liveIndex], childAt, true)
            }
        }
    }

    /**
     * Both the broadcast flag and the list visibility are true only when the current tab is the
     * chat tab with its arrow and the view model is expanded. In every other case the list is
     * hidden and listeners receive false.
     */
    private fun refreshRealTimeInfoLayout() {
        MsgSender.getInstance().dispatch("event_refresh_real_times_info_layout", Bundle().apply {
            this.putBoolean(
                "Expand_Live",
                tabWrappers.getOrNull(currentTabPosition)?.let { isChatTab(it) } == true && viewModel.expanded
            )
        })
        with(binding.liveRoom.cslLive) {
            if (tabWrappers.getOrNull(currentTabPosition)?.let { isChatTab(it) } == true && viewModel.expanded) {
                visible()
            } else gone()
        }
    }

    /**
     * Repaints every tab as unselected, then the given one as selected. If tabLayout has more
     * children than tabWrappers, or the position is out of range, the exception is caught and only
     * printed.
     */
    private fun selectTab(position: Int) {
        try {
            binding.tabLayout.children.withIndex().forEach {
                updateTabView(tabWrappers[it.index], it.value, false)
            }
            updateTabView(
                tabWrappers[position],
                binding.tabLayout.getChildAt(position),
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Badge on the consult button. Zero or a negative count hides it, and counts above 99 are
     * capped: 150 shows "99+", while 42 shows "42".
     */
    private fun updateConsultUnreadNum(num: Int) = with(binding) {
        if (num <= 0) {
            tvServiceChatNum.visibleIf(false)
        } else {
            tvServiceChatNum.apply {
                visibleIf(true)
                text = if (num > 99) "99+" else num.toString()
            }
        }
    }

    /**
     * Binds the tab item layout onto the view on each call. The title colour marks selection, and
     * only the chat tab with its arrow also gets a right drawable tinted with that same colour.
     */
    private fun updateTabView(tabWrapper: FsMatchTabWrapper, view: View, isSelect: Boolean) {
        val titleTabBinding = MatchItemDetailTabBinding.bind(view)
        val tvTitle = titleTabBinding.tvTitle
        tvTitle.text = tabWrapper.getTabTitle()
        tvTitle.applyTextColor(if (isSelect) KBColor.primary else KBColor.subtitle)
        if (isChatTab(tabWrapper)) {
            @Suppress("DEPRECATION")
            val topArrow = tvTitle.resources
                .getDrawable(R.drawable.match_ic_top_arrow_blue)
                .apply {
                    this.setColorFilter(
                        KBSkinUtil.getColorValue(
                            if (isSelect) KBColor.primary else KBColor.subtitle
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
            @Suppress("DEPRECATION")
            val bottomArrow = tvTitle.resources
                .getDrawable(R.drawable.match_ic_bottom_arrow_blue)
                .apply {
                    this.setColorFilter(
                        KBSkinUtil.getColorValue(
                            if (isSelect) KBColor.primary else KBColor.subtitle
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
            // Up arrow while the live list is expanded, down arrow while it is collapsed.
            tvTitle.setDrawableRight(
                if (viewModel.expanded) {
                    topArrow
                } else {
                    bottomArrow
                }
            )
        }
    }

    /**
     * Slides the consult tip back from distance px to its place while fading from 0.5 to 1 over
     * 300 ms, and fillAfter keeps the end state. The flag is set before the suppression check, so
     * it is true even when the tip stays hidden for this tab.
     */
    private fun showFloatImage(distance: Int) {
        floatImageVisible = true
        val animation: Animation = TranslateAnimation(distance.toFloat(), 0f, 0f, 0f)
        animation.duration = 300L
        val alphaAnimation: Animation = AlphaAnimation(0.5f, 1f)
        alphaAnimation.duration = 300L
        val set = AnimationSet(true)
        set.fillAfter = true
        set.addAnimation(animation)
        set.addAnimation(alphaAnimation)
        Log.i("FloatImage", "showFloatImage: $consultTipHidden")
        if (consultTipHidden) {
            binding.clConsultTip.clearAnimation()
            binding.clConsultTip.visibleOrInvisible(false)
            return
        }
        binding.clConsultTip.startAnimation(set)
    }

    /**
     * Mirror of showFloatImage. It slides the tip right by distance px and fades it to half
     * opacity, and fillAfter keeps it there until shown again.
     */
    fun hideFloatImage(distance: Int) {
        floatImageVisible = false
        val animation: Animation = TranslateAnimation(0f, distance.toFloat(), 0f, 0f)
        animation.duration = 300L
        val alphaAnimation: Animation = AlphaAnimation(1f, 0.5f)
        alphaAnimation.duration = 300L
        val set = AnimationSet(true)
        set.fillAfter = true
        set.addAnimation(animation)
        set.addAnimation(alphaAnimation)
        Log.i("FloatImage", "hideFloatImage: $consultTipHidden")
        if (consultTipHidden) {
            binding.clConsultTip.clearAnimation()
            binding.clConsultTip.visibleOrInvisible(false)
            return
        }
        binding.clConsultTip.startAnimation(set)
    }

    /**
     * Sees every touch before the views do, and always passes it on unchanged. Tracking runs only
     * while a consult service exists and the tip is allowed on this tab. A move of more than 10 px
     * between two events hides the tip, and lifting the finger schedules it back.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        Log.i("FloatImage", "dispatchTouchEvent: ${event.action}---$floatImageVisible")
        if (consultService != null && !consultTipHidden) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 在延时显示之前再次按下则取消显示
                    if (System.currentTimeMillis() - lastTouchTime < 1000L) {
                        // A press within a second of the last lift means that lift's delayed show
                        // is still pending.
                        hideTimer!!.cancel()
                    }
                    touchStartY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    if (abs(touchStartY - event.y) > 10f && floatImageVisible) {
                        hideFloatImage(floatDistance)
                    }
                    // Updated on every move, so the 10 px threshold applies between consecutive
                    // events rather than from the press. Slow drags therefore may never hide the
                    // tip.
                    touchStartY = event.y
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Reschedules only while the tip is out. The previous timer is cancelled so
                    // that a single show is pending.
                    if (!floatImageVisible) {
                        lastTouchTime = System.currentTimeMillis()
                        hideTimer?.cancel()
                        hideTimer = Timer().also { it.schedule(MTask(), 1000L) }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * TimerTask runs on the timer's own thread, so the show animation is posted back to the UI
     * thread.
     */
    inner class MTask : TimerTask() {
        override fun run() {
            runOnUiThread {
                showFloatImage(floatDistance)
            }
        }
    }

    /**
     * Start page: first a tab whose code equals initialTabCode, then the tab type the detail marks
     * as default (real_time when none is marked), else page 0. For example, with initialTabCode -1
     * and a default type missing from tabWrappers, indexOfFirst gives -1, so 0 is returned.
     */
    fun findDefaultTabIndex(detailVo: MatchDetailBean): Int {
        if (initialTabCode != -1) {
            tabWrappers.withIndex().firstOrNull {
                it.value.getTabCode().code == initialTabCode
            }?.let {
                return it.index
            }
        }
        val type = detailVo.tabs?.firstOrNull { it.default }?.type ?: MatchTabType.real_time.code
        return tabWrappers.indexOfFirst {
            it.getTabCode().code == type
        }.let {
            if (it >= 0) it else 0
        }
    }

    /**
     * Pads the live container by the status bar height so the player sits below it, then sets up
     * the consult button.
     */
    override fun initViews() {
        val flMatchLive = binding.flMatchLive
        flMatchLive.setPadding(
            flMatchLive.paddingLeft,
            getStatusBarHeight(),
            flMatchLive.paddingRight,
            flMatchLive.paddingBottom,
        )
        // Deferred with post until tabLayout is laid out, because its top is 0 before that. The
        // second page is then placed starting at the tab bar's top.
        binding.tabLayout.post {
            val top = binding.tabLayout.top
            val layoutParams =
                binding.flSecondPage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, top, 0, 0)
            binding.flSecondPage.layoutParams = layoutParams
        }
        initConsultService()
    }

    /**
     * Reads the consult service from the app config, loads its avatar, measures the slide distance
     * once, and opens a c2c chat with the service's IM uid on click.
     */
    fun initConsultService() {
        val c = binding
        val configs = CommonStore.getAppConfig()
        consultService = configs?.aideData?.let {
            it.firstOrNull { service -> service.enable == 1 }
        }
        if (consultService == null) {
            c.clConsultTip.visibleOrInvisible(false)
        } else {
            c.clConsultTip.visibleOrInvisible(consultTipHidden)
            c.ivConsultAvator.loadUserAvatar(consultService!!.avatar)
            c.clConsultTip.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Slides the tip past the right edge plus half its width. For example, a
                    // screen width of 1080, right of 1040 and width of 80 give 1080 - 1040 + 40 =
                    // 80.
                    floatDistance = ScreenUtils.getScreenWidth() - c.clConsultTip.right +
                            c.clConsultTip.width / 2
                    // Removed after the first callback, so the distance is measured from the first
                    // layout only.
                    c.clConsultTip.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            c.clConsultTip.onDefaultClick {
                if (consultService != null) {
                    TheRouter.build("native/chat/c2cChat")
                        .withString("chatId", consultService!!.imUid.toString())
                        .navigation()
                }
            }
        }
    }

    /**
     * Looks up the c2c conversation keyed by the service's IM uid through the V2TIM conversation
     * manager. Success sets the badge from the unread count, and a null conversation or an error
     * clears it.
     */
    fun refreshConsultUnread() {
        if (consultService == null) {
            return
        }
        V2TIMManager.getConversationManager().getConversation(
            "c2c_" + consultService!!.imUid,
            object : V2TIMValueCallback<V2TIMConversation> {
                override fun onSuccess(t: V2TIMConversation?) {
                    updateConsultUnreadNum(t?.unreadCount ?: 0)
                }

                override fun onError(code: Int, desc: String?) {
                    updateConsultUnreadNum(0)
                }
            })
    }

    /**
     * Texts for the video and animation live entry buttons, re-read on each language change.
     */
    override fun applyLanguage() {
        super.applyLanguage()
        binding.tvVideoLive.text = MLang.getString("Live_Video")
        binding.tvAnimationLive.text = MLang.getString("Animation_Live")
    }

    /**
     * Back unwinds one layer at a time: it first leaves full-screen video, then closes the match
     * list fragment, and only then pauses the player and leaves.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        if (dismissMatchListFragment()) {
            return
        }
        liveManager.onPause()
        super.onBackPressed()
    }

    /**
     * Returns true and drops the reference whenever a fragment is held, removing it only if it is
     * still added. Returns false when none is held.
     */
    fun dismissMatchListFragment(): Boolean {
        return matchListFragment?.let {
            if (it.isAdded) {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            matchListFragment = null
            true
        } ?: false
    }

    /**
     * Cancels the timer so a pending show cannot post work to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideTimer?.cancel()
        liveManager.onDestroy()
    }

    /**
     * Releases every video player before the activity finishes.
     */
    override fun finish() {
        GSYVideoDelegate.releaseAllVideosWithCaller()
        super.finish()
    }

    /**
     * On return, the floating video window is hidden and playback continues in this page.
     */
    override fun onResume() {
        super.onResume()
        LiveDetailPlayerManager.smallWindowShowing = true
        FloatVideoManager.hideFloat()
        liveManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        liveManager.onPause()
    }

    /**
     * After coming back from another screen, the player is reset and a sticky
     * "live_reopen_refresh" is posted, so watchers that subscribe later still receive it.
     */
    override fun onRestart() {
        super.onRestart()
        liveManager.reset()
        FloatVideoManager.hideFloat()
        MsgSender.getInstance().postStickyMessage("live_reopen_refresh")
    }

    /**
     * Leaves full-screen video when the page is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this)
        }
    }

    /**
     * The more-live dialog is closed and dropped on a configuration change instead of being kept
     * across it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        moreLiveDialog?.dismiss()
        moreLiveDialog = null
    }

    /**
     * Subscribes this activity to message-bus channels. Simple refreshes run inline, and the rest
     * go to handler classes that receive this activity.
     */
    override fun bindingData() {
        MsgWatcher.watch(this) {
            //处理登录消息
            observeChannels(arrayOf("EVENT_LOGIN")) {
                refreshConsultUnread()
            }

            //处理 视频直播状态刷新隐藏/重新显示
            observeChannels(arrayOf("live_refresh_state")) {
                // Acts only while a player occupies the second page: it releases all videos and
                // clears the container.
                if (secondPageVisible) {
                    GSYVideoDelegate.releaseAllVideosWithCaller()
                    setMatchLiveShown(false)
                }
            }

            //刷新 视频直播关注按钮的状态
            observeChannels(arrayOf("live_refresh_follow_state")) {
                refreshRealTimeInfoLayout()
            }

            //处理关注专家状态的刷新
            observeChannels(arrayOf("EXPERT_FOLLOW_EVENT")) {
                refreshRealTimeInfoLayout()
            }

            observeChannels(arrayOf("show_anchor_scheme_page"), AnchorSchemeHandler(this@AbstractMatchDetailActivityV2))

            observeChannels(arrayOf("show_match_detail_scheme"), SchemeDetailHandler(this@AbstractMatchDetailActivityV2))

            observeChannels(arrayOf("show_match_detail_expert"), ExpertDetailHandler(this@AbstractMatchDetailActivityV2))

            observeChannels(arrayOf("show_match_detail_package"), PackageDetailHandler(this@AbstractMatchDetailActivityV2))

            observeChannels(arrayOf("show_match_detail_more_live"), MoreLiveBundleAction(this@AbstractMatchDetailActivityV2))

            observeChannels(arrayOf("show_expert_consult_dialog"), BuyConsultHandler(this@AbstractMatchDetailActivityV2))

            observeChannels(arrayOf("show_match_detail_chat_input")) {
            }

            observeChannels(arrayOf("show_match_big_gift_anim"), GiftMessageHandler(this@AbstractMatchDetailActivityV2))

            observeChannels(arrayOf("show_wechat_auth_hint_dialog"), WechatAuthHintHandler(this@AbstractMatchDetailActivityV2))

            observeChannels(arrayOf("event_refresh_consult_service_unread_message_num"), ConsultUnreadHandler(this@AbstractMatchDetailActivityV2))
        }
    }

    /**
     * Posts the sticky input message, then opens the input dialog. Each sent text is dispatched to
     * the landscape player on "land_live_player_danmaku" and recorded as a tracking event.
     */
    fun showInputDanmakuDialog() {
        MsgSender.getInstance().postStickyMessage("show_match_detail_chat_input")
        DialogDanmakuInput.show(this) { danmakuStr ->
            MsgSender.getInstance().dispatch(
                "land_live_player_danmaku",
                bundleOf("danmakuStr" to danmakuStr)
            )
            HashMap<String, String?>().apply {
                put("Um_Key_ButtonName", "发送弹幕")
                put("Um_Key_Location", "横屏")
                TrackTool.onEvent(this@AbstractMatchDetailActivityV2, "Um_Event_LiveOperate", this)
            }
        }
    }

    abstract val matchType: MatchType

    /**
     * -1 means the live has ended and only a replay can be unlocked. Any other value is in
     * milliseconds and is shown as whole minutes in the warn colour.
     */
    fun showTimeLastHintDialog(overTime: Long) {
        var span = SpannableStringBuilder()
        if (overTime == -1L) {
            span.append(
                MLang.getString("Live_Ended_Unlock_Replay")
                    .withSpans(
                        ForegroundColorSpan(KBSkinUtil.getColorValue(KBColor.subtitle)),
                    )
            )
        } else {
            // Integer division truncates: 150000 ms gives 2 minutes.
            val minutes = overTime / 60000
            span = MLang.getDynamicString(
                "Live_Started_Minutes_Unlock",
                minutes.toString(),
            ).highlightText(
                minutes.toString(),
                KBSkinUtil.getColorValue(KBColor.warn)
            )
        }
        // Both buttons dismiss the dialog. Only the unlock button also asks the chat room fragment
        // to reload the live.
        liveDialog = LiveBaseDialog(this,
            MLang.getString("Purchase_Unlock").toString(),
            "",
            span,
            MLang.getString("think_more").toString(),
            MLang.getString("Unlock").toString(),
            {
                liveDialog?.dismiss()
            },
            {
                liveDialog?.dismiss()

                //解锁
                chatRoomFragment?.reloadLive()
            },
            0xFFFE5E0C.toInt())
        liveDialog?.show()

    }

    /**
     * Clears flMatchLive, records whether a player is shown, and then re-pins the app bar with
     * that value.
     */
    fun setMatchLiveShown(shown: Boolean) {
        binding.flMatchLive.removeAllViews()
        secondPageVisible = shown
        pinCollapsingTabLayout(shown)
    }

    /**
     * Pins the collapsing toolbar when the caller asks for it, when a player is shown, or when the
     * current tab's wrapper wants it pinned. When pinned, the offset is reported as 0 so
     * subclasses lay out as for a fully expanded bar.
     */
    fun pinCollapsingTabLayout(extraPin: Boolean = false) {
        val b = extraPin || secondPageVisible || tabWrappers.getOrNull(currentTabPosition)?.pinTabLayout == true
        with(binding.mCollapsingToolbarLayout) {
            setAppBarPinned(b)
            if (b) onAppBarOffsetChanged(0)
        }
    }

    abstract fun onAppBarOffsetChanged(verticalOffset: Int)

    abstract fun onShareDetail(liveId: Long = 0)

    /**
     * Stores the detail, then, only when matchLive is 1, updates the chat tab to the current
     * number of lives.
     */
    fun applyMatchDetail(detailVo: MatchDetailBean) {
        viewModel.matchDetail = detailVo
        if (configs?.matchLive == 1) {
            val lives = detailVo.lives ?: emptyList()
            val chatWrapper = tabWrappers.firstOrNull { it.getTabCode() == MatchTabType.chat }
            // A chat tab without an arrow gains one only for several lives. The list is built
            // first, then expanded is reset and selectChatTab redraws the tab. A missing chat tab
            // makes this test false and takes the else branch.
            if (chatWrapper?.hasMenuArrow == false) {
                lastLiveId = -1L
                if (lives.isNotEmpty()) {
                    val b = lives.size > 1
                    if (b) {
                        initLiveList(lives)
                    }
                    chatWrapper?.hasMenuArrow = b
                    viewModel.expanded = (false)
                    selectChatTab()
                }
            } else {
                // The chat tab had its arrow, or no chat tab exists. One live removes the arrow
                // and shows that live. Several lives rebuild the list and show the first one
                // flagged as selected.
                if (lives.isNotEmpty()) {
                    if (lives.size == 1) {
                        lastLiveId = -1L
                        tabWrappers.firstOrNull { it.getTabCode() == MatchTabType.chat }?.hasMenuArrow = false
                        selectChatTab()
                        lives.firstOrNull()?.let {
                            chatRoomFragment?.showLiveInfo(it)
                        }
                    } else if (lives.size > 1) {
                        initLiveList(lives)
                        lives.firstOrNull { it.isSelect }?.let {
                            chatRoomFragment?.showLiveInfo(it)
                        }
                    }
                }
            }
        }
    }

    abstract fun getFragmentByTabType(tabType: MatchTabType, detailVo: MatchDetailBean, pagePath: String = ""): Fragment

    /**
     * Builds the tab wrappers, pager adapter, tab views and listeners from the detail, then
     * applies the default page last.
     */
    fun initViewPager(
        detailVo: MatchDetailBean,
    ) {
        val c = binding
        // Several lives start the list expanded and build it, and liveExpanded records that state
        // for the wrappers created below.
        detailVo.lives.let { lives ->
            lives ?: emptyList()
        }.let { lives ->
            if (lives.isNotEmpty()) {
                val b = lives.size > 1
                if (b) {
                    viewModel.expanded = (true)
                    initLiveList(lives)
                }
                liveExpanded = b
            }
        }
        // Server tabs are mapped by code, and unknown codes are dropped, so tabWrappers can be
        // shorter than tabs. With no tabs, every MatchTabType except chat is used in enum order,
        // titled by its own value.
        detailVo.tabs?.takeIf { it.isNotEmpty() }?.let {
            tabWrappers.clear()
            tabWrappers.addAll(
                it.mapNotNull { d ->
                    MatchTabType.queryByCode(d.type)?.let { type ->
                        FsMatchTabWrapper(
                            type,
                            d.name,
                            type == MatchTabType.chat,
                            liveExpanded
                        ) { tryFragment ->
                            getFragmentByTabType(tryFragment, detailVo, d.path)
                        }
                    }
                }
            )
        } ?: run {
            tabWrappers.clear()
            tabWrappers.addAll(
                MatchTabType.values()
                    .filter { it.code != MatchTabType.chat.code }
                    .map {
                        FsMatchTabWrapper(
                            it, it.value,
                            it == MatchTabType.chat,
                            liveExpanded
                        ) { tryFragment ->
                            getFragmentByTabType(tryFragment, detailVo)
                        }
                    }
            )
        }
        // The adapter asks each wrapper for its fragment by index. Keeping offscreenPageLimit
        // equal to the tab count keeps every page alive once created.
        c.viewPager.adapter =
            VpAdapter(
                supportFragmentManager,
                tabWrappers.size,
                null,
                null,
                { _, i ->
                    tabWrappers[i].getTabFragmentInstance()
                }
            )
        c.viewPager.offscreenPageLimit = tabWrappers.size
        c.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The tabs are repainted before currentTabPosition is updated, so the refresh, pin and
            // tip steps that follow use the new index.
            override fun onPageSelected(position: Int) {
                selectTab(position)
                currentTabPosition = position
                refreshRealTimeInfoLayout()
                pinCollapsingTabLayout()
                // 控制咨询顾问按钮是否显示
                updateConsultTip(detailVo, currentTabPosition)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Starts at page 0 here; the default page is applied at the end, once the tab views exist.
        c.viewPager.currentItem = 0
        @Suppress("DEPRECATION")
        val selectedTabDrawable = resources.getDrawable(R.drawable.ic_blue_line)
            .apply {
                this.setColorFilter(
                    KBSkinUtil.getColorValue(KBColor.primary),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        // The selection indicator is tinted with the primary colour.
        c.tabLayout.apply {
            tabIndicator.indicatorDrawable = selectedTabDrawable
            configTabLayoutConfig { }
        }
        // One item view per wrapper, added in wrapper order, so a child's index in tabLayout
        // matches its wrapper's index.
        tabWrappers.forEach { wrapper ->
            val inflate = LayoutInflater.from(this)
                .inflate(R.layout.match_item_detail_tab, null, false)
            updateTabView(wrapper, inflate, false)
            c.tabLayout.addView(inflate)
        }
        // Handles user taps only. A tap on another tab moves the indicator and repaints the old
        // and new tabs. A tap on the selected chat tab toggles its live list instead.
        c.tabLayout.observeIndexChange { fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean ->
            if (fromUser) {
                currentTabPosition = toIndex
                if (fromIndex != toIndex) {
                    c.tabLayout.setCurrentItem(toIndex)
                    updateTabView(tabWrappers[fromIndex], c.tabLayout.getChildAt(fromIndex), false)
                    updateTabView(tabWrappers[toIndex], c.tabLayout.getChildAt(toIndex), true)
                    refreshRealTimeInfoLayout()
                } else {
                    if (isChatTab(tabWrappers[toIndex])) {
                        selectChatTab()
                    }
                }
                c.viewPager.currentItem = toIndex
                // 控制咨询顾问按钮是否显示
                updateConsultTip(detailVo, currentTabPosition)
            }
        }
        c.tabLayout.setupViewPager(
            ViewPager1Delegate(binding.viewPager, binding.tabLayout)
        )
        // Applied last, once the pager, its listener and the tab views are in place, so the
        // selection repaint and the tip check see the final state.
        currentTabPosition = findDefaultTabIndex(detailVo)
        c.viewPager.currentItem = currentTabPosition
        pinCollapsingTabLayout()
        selectTab(currentTabPosition)

        updateConsultTip(detailVo, currentTabPosition)

        refreshRealTimeInfoLayout()
    }

    private fun updateConsultTip(detailVo: MatchDetailBean, index: Int){
        val tabs = detailVo.tabs
        // The tip shows only on a non-chat tab while a consult service exists. The index is
        // checked against tabWrappers.
        if(tabs != null && tabs.isNotEmpty() && index >= 0 && index <= tabWrappers.lastIndex &&
            tabWrappers[index].getTabCode() != MatchTabType.chat && consultService != null){
            consultTipHidden = false
            binding.clConsultTip.visibleOrInvisible(true)
            floatImageVisible = true
        }else{
            // Cancels any pending re-show and clears the running animation, so the tip stays
            // hidden on this tab.
            hideTimer?.cancel()
            consultTipHidden = true
            binding.clConsultTip.clearAnimation()
            binding.clConsultTip.visibleOrInvisible(false)
            floatImageVisible = false
        }
    }

    /**
     * Live to prefer on the first selection. -1 means none, and chooseDefaultLive may fill it.
     */
    var selectedLiveId = -1L

    /**
     * Selection order: selectedLiveId while no live has been chosen, then lastLiveId, then the
     * first ongoing live, and finally the last item. The list must not be empty, since last()
     * throws on an empty list.
     */
    fun List<Lives>.findSelectedLive(): Lives = firstOrNull {
        // 未选中过直播时，优先选中 selectedLiveId 对应的直播
        lastLiveId == -1L && it.id == selectedLiveId
    } ?: firstOrNull {
        it.id == lastLiveId
    } ?: firstOrNull {
        it.liveStatus == LiveRoomStatus.Going.code
    } ?: last()

    var tabNavEnabled = true

    /**
     * 未指定直播时，默认选中权重最高的直播
     */
    fun chooseDefaultLive(liveList: List<Lives>) {
        // Only weights above 0 qualify, and ties keep the earlier live: weights 0, 5, 5 pick the
        // second. When no weight exceeds 0, selectedLiveId stays -1.
        if (autoSelectLive && selectedLiveId == -1L) {
            var best: Lives? = null
            for (live in liveList) {
                if (live.weight > (best?.weight ?: 0)) {
                    best = live
                }
            }
            selectedLiveId = best?.id ?: -1L
        }
    }

    /**
     * Builds the horizontal live list for the chat tab. It marks one live as selected, wires the
     * cover tap to collapse and the fold button to toggle, scrolls to the selection, and shows it
     * in the chat room.
     */
    private fun initLiveList(
        liveList: List<Lives>,
    ) {
        with(binding.liveRoom) {
            if (liveList.isEmpty()) return
            chooseDefaultLive(liveList)
            // Sets isSelect on the found live without clearing other lives, so the lookup below
            // takes the first live flagged in list order.
            liveList.findSelectedLive().isSelect = true
            binding.flRoomListCover.setOnThroughClickListener {
                this@AbstractMatchDetailActivityV2.selectChatTabIfCurrent()
            }
            tvFold.text = MLang.getString("Close")
            rvLive.layoutManager = LinearLayoutManager(
                this@AbstractMatchDetailActivityV2,
                RecyclerView.HORIZONTAL,
                false
            )
            rvLive.adapter = LiveListAdapter(liveList, this@AbstractMatchDetailActivityV2)
            val fistSelectedLive = liveList.firstOrNull {
                it.isSelect
            } ?: liveList.firstOrNull()

            fistSelectedLive?.let {
                val indexOf = liveList.indexOf(it)
                // Scrolls only beyond the third item: index 5 scrolls there, while index 2 leaves
                // the list at its start.
                if (indexOf > 2)
                    rvLive.scrollToPosition(indexOf)
                chatRoomFragment?.showLiveInfo(it)
            }
            tvFold.applyTextColor(KBColor.subtitle)
            flFold.onDefaultClick {
                this@AbstractMatchDetailActivityV2.selectChatTab()
            }
        }
    }

    /**
     * Requires login and a detail. It adds the animation fragment into flMatchLive and marks it
     * light, and the fragment's back listener removes it and restores the page.
     */
    open fun onAnimationLiveClick(bean: MatchDetailBean?) {
        if (!UserInfoStore.isLoggedIn() || bean == null) return
        setMatchLiveShown(true)

        val c = MatchAnimLiveFragment.newInstance(bean.mliveURL, false)
        supportFragmentManager.beginTransaction()
            .add(R.id.flMatchLive, c)
            .commitNowAllowingStateLoss()
        binding.flMatchLive.setIsLight(true)

        secondPageVisible = true
        c.backListener = {
            secondPageVisible = false
            supportFragmentManager.beginTransaction().remove(c).commitNowAllowingStateLoss()
            setMatchLiveShown(false)
            binding.flMatchLive.setIsLight(false)
        }
    }

    /**
     * Without an rtmp URL, it shows a toast and moves to the chat tab when lives exist. Otherwise
     * it plays that URL in a new LivePlayerView inside flMatchLive.
     */
    open fun onVideoLiveClick(detail: MatchDetailBean?) {
        if (detail == null || !UserInfoStore.isLoggedIn()) {
            return
        }
        if (detail.liveUrl?.rtmp.isNullOrEmpty()) {
            toastInfo(MLang.getString("broadcast_not_started").toString())
            val chatIndex = tabWrappers.indexOfFirst { it.getTabCode() == MatchTabType.chat }
            if (!detail.lives.isNullOrEmpty()
                && chatIndex in 0..tabWrappers.lastIndex) {
                binding.viewPager.currentItem = chatIndex
            }
            return
        }

        // setMatchLiveShown empties flMatchLive first, so an earlier player view is removed before
        // the new one is added.
        setMatchLiveShown(true)
        val b = LivePlayerView(this)
        binding.flMatchLive.addView(b)
        val bean = VideoBean()
        bean.url = detail.liveUrl?.rtmp ?: ""
        bean.supportMoreMenu = true
        bean.supportVideoPost = true
        bean.addresses = detail.liveUrl
        b.bindPlayerData(bean, true)
        LiveDetailPlayerManager.smallWindowShowing = true
        // Stored statically for the floating window to resume this stream, and cleared again when
        // the player's back button is pressed.
        LiveDetailPlayerManager.floatVideoInfo = (
            FloatVideoInfoBean(
                0L,
                detail.matchID,
                detail.matchType,
                detail.liveUrl?.rtmp ?: ""
            )
        )
        b.innerClick = object : LivePlayerView.InnerClickListener {
            override fun onBackClick() {
                GSYVideoDelegate.releaseAllVideosWithCaller()
                setMatchLiveShown(false)
                LiveDetailPlayerManager.floatVideoInfo = null
            }

            override fun onChangeSourceClick() {

            }

            // Toggles between full-screen and inline playback.
            override fun onFullScreenClick() {
                if (GSYVideoManager.isFullState(this@AbstractMatchDetailActivityV2)) {
                    GSYVideoManager.backFromWindowFull(this@AbstractMatchDetailActivityV2)
                } else {
                    b.startWindowFullscreen(this@AbstractMatchDetailActivityV2, false, true)
                }
            }

            override fun onMoreClick(view: View, isFullscreen: Boolean) {
                PlayerMoreMenuTools.showPlayerMoreMenuView(view, ClickMoreMenuListener(this@AbstractMatchDetailActivityV2, view, isFullscreen))
            }

            override fun onBarrageInputClick() {
                Log.i("clickDanmakuInput", "clickDanmakuInput2: ")
                showInputDanmakuDialog()
            }

        }
        b.startPlayLogic()
    }

    var chatAvailable = true

    /**
     * Builds the chat room fragment once and reuses it, so liveList only matters on the first
     * call. Each incoming danmaku batch is forwarded to the player manager.
     */
    open fun buildLiveChatRoomFragment(liveList: List<Lives>): AbsLiveChatRoomFragment {
        var fragment = chatRoomFragment
        if (fragment == null) {
            fragment = LiveChatRoomFragment.newInstance(
                liveList.findSelectedLive(),
                viewModel.matchDetail,
                danmakuEnabled,
                LiveCoverStateAction(liveList, this),
                { danmakuDatas: List<CustomDanmakuBean> ->
                    danmakuDatas.forEach {
                        // 礼物弹幕：预加载礼物图片
                        if (it.danmakuType == 3) {
                            if (!it.giftImageUrl.isNullOrEmpty()) {
                                // Images load asynchronously, so the batch may reach sendDanmakus
                                // before giftBitmap is set.
                                Glide.with(this@AbstractMatchDetailActivityV2).asBitmap()
                                    .load(it.giftImageUrl).into(object : CustomTarget<Bitmap?>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap?>?
                                        ) {
                                            it.giftBitmap = resource
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {

                                        }
                                    })
                            }
                        }
                    }
                    // The whole batch goes to the player manager, including any gift entries whose
                    // image is still loading.
                    liveManager.sendDanmakus(danmakuDatas)
                }
            )
            chatRoomFragment = fragment
        }

        return fragment
    }
}
