/*
 * Runs a vertical feed of videos and live rooms in a ViewPager2, plays the selected page's player
 * after a short delay, and loads more items when the user swipes past either end. View-model
 * LiveData (detail, previous and next pages, request status, follow and support states) feeds
 * itemList and the visible item views. Page selection, resume, float-window close and socket
 * live-status pushes all lead into onVideoPageSelected, which releases the old player, drops ended
 * live rooms and calls playVideo. currentPosition, lastVideoId, pendingPlayRunnable and the
 * preview fields are shared with a background countdown thread that runs while viewActive is true.
 * infoId, pageLimit, pageMode and initialVideoId must be set before initViews, which copies them
 * into the view model.
 */
package com.ft.garnenia.module.info.activity.detail

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.example.lib_player.utils.GSYVideoDelegate
import com.example.lib_player.videopreload.VideoPreLoader
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_share.ShareBean
import com.ft.garnenia.com_share.dialog.ShareDialogV2
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.IVideoListPageListener
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.bean.InfoBeanWrapper
import com.ft.garnenia.lib_base.bean.LiveBeanWrapper
import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_base.customwidget.dialog.GestureDialog
import com.ft.garnenia.lib_base.dialog.WechatAuthHintDialog
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setInvisible
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.utils.CommonUtil
import com.ft.garnenia.lib_extension.appendQuery
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.npt.SntpManager
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.bean.VideoFollowAndSupportBean
import com.ft.garnenia.module.info.binder.DYLikePortVideoBinder
import com.ft.garnenia.module.info.binder.InfoPortLiveVideoBinder
import com.ft.garnenia.module.info.databinding.ActivityInfoDetailVideoBinding
import com.ft.garnenia.module.info.dialog.DialogCommentList
import com.ft.garnenia.module.info.dialog.DialogCommentReply
import com.ft.garnenia.module.info.vm.VideoInfoVM
import com.google.gson.Gson
import com.hjq.shape.view.ShapeTextView
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.therouter.TheRouter
import kotlin.concurrent.thread
import kotlin.math.abs

/**
 * Subclasses provide the concrete VideoInfoVM and can override the open hooks onDataLoaded,
 * onVideoRemoved, onVideoPageChanged, onSocketMessage and initSocketListener.
 */
abstract class BaseVideoDetailFragment<VM : VideoInfoVM> :
    BaseFragment<VM, ActivityInfoDetailVideoBinding>(), IVideoListPageListener {

    /** 评论弹窗显示时拦截滑动加载分页 */
    var commentDialogShown = false

    private var hasTouched = false
    /**
     * touchStartY is set on ACTION_DOWN and lastTouchY on ACTION_UP. A vertical gap of more than
     * 100 px between them counts as a paging swipe in handleInnerTouchEvent.
     */
    var touchStartY = 0f
    var lastTouchY = 0f
    @JvmField
    var infoId = 0L
    @JvmField
    var pageLimit = 3
    @JvmField
    var pageMode = 0
    @JvmField
    var pendingCommentId = 0L
    @JvmField
    var sourcePage = ""

    /** 为 true 时不处理滑动分页和手势引导 */
    @JvmField
    var gestureDisabled = false

    @JvmField
    var initialVideoId = 0L
    /**
     * Built lazily on first access, which happens in initViewPager. It is constructed over
     * viewModel.itemList, so the LiveData observers and removeVideoAt change what the pager shows
     * by editing that list.
     */
    val listAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.itemList).apply {
            addItemBinder(InfoBeanWrapper::class.java, DYLikePortVideoBinder(sourcePage, pageMode == 0), null)
            addItemBinder(LiveBeanWrapper::class.java, InfoPortLiveVideoBinder(sourcePage), null)
            // A child view only reaches the listener below if its id is registered here.
            addChildClickViewIds(R.id.llLike, R.id.llComment, R.id.llShare, R.id.llInputLayout, R.id.ivEmojiBtn, R.id.ivAuthorAvatar, R.id.tvAuthor, R.id.tvFollow)
            setOnItemChildClickListener { adapter, view, position ->
                if (System.currentTimeMillis() - lastClickTime < 1000) return@setOnItemChildClickListener
                lastClickTime = System.currentTimeMillis()
                // Only InfoBeanWrapper rows react. Taps on live-room rows or on an out-of-range
                // position stop here.
                val data = ((adapter.data.getOrNull(position)) as? InfoBeanWrapper)?.data ?: return@setOnItemChildClickListener
                when (view.id) {
                    // The request asks for the opposite of the current isFollow, and null counts
                    // as not followed. The row's state changes later through the follow event
                    // channel or the follow/support LiveData.
                    R.id.tvFollow -> { if (!UserInfoStore.checkLoggedIn()) return@setOnItemChildClickListener; viewModel.expertSubscribe(data.expertId ?: 0, !(data.isFollow ?: false)) }
                    R.id.ivAuthorAvatar, R.id.tvAuthor -> {
                        // Living experts are checked first with a live-status fetch. Its result
                        // arrives in jumpExpertLiveData, which routes to the live or match page.
                        if (data.expertId == 0L) return@setOnItemChildClickListener
                        if (data.living ?: false) viewModel.fetchExpertLivingStatus(data.expertId ?: 0, position)
                        else jumpExpertDetail(data.expertId ?: 0, position)
                    }
                    // An optimistic like: the flag and count change locally before postSupport
                    // goes out. With support 5, a like makes it 6 and an unlike returns it to 5; a
                    // null count while unliking is treated as 1 and becomes 0. At 0 the label is
                    // made invisible, not gone, so the layout keeps its space. Only likes are
                    // tracked.
                    R.id.llLike -> { if (!UserInfoStore.checkLoggedIn()) return@setOnItemChildClickListener; data.isSupport = !(data.isSupport ?: false); view.isSelected = data.isSupport ?: false; view.findViewById<TextView>(R.id.tvLike)?.let { tv -> if (data.isSupport == true) data.support = (data.support ?: 0) + 1 else data.support = (data.support ?: 1) - 1; tv.text = CommonUtil.formatBadge(data.support); if ((data.support ?: 0) > 0) tv.setVisible() else tv.setInvisible() }; if (data.isSupport == true) trackVideoLike(data.id ?: 0); viewModel.postSupport(data.id ?: 0, 1, data.isSupport ?: false) }
                    // Opens the comment list without the input box or emoji panel.
                    R.id.llComment -> showCommentDialog(false, data)
                    R.id.llShare -> { // 从 TheRouter 获取 IThirdSdkAuthHelper 实例
                        // When the lookup gives null, the share tap is silently dropped.
                        val shareHelper = TheRouter.get(IThirdSdkAuthHelper::class.java) ?: return@setOnItemChildClickListener
                        // Base64 flag 0 is DEFAULT, which breaks the output into lines, so the
                        // newlines are stripped before the value goes into a query parameter. The
                        // router JSON carries the shared video's data.id. Example:
                        // {"router_url":"native/information/video_detail","infoId":42}.
                        val shareUrl = appendQuery(data.h5_url ?: "", ("um_from_appkey" to shareHelper.getToken()))
                        val shareBean = ShareBean(data.title ?: "", appendQuery(shareUrl, ("router" to Base64.encodeToString(Gson().toJson(hashMapOf("router_url" to "native/information/video_detail", "infoId" to data.id)).toByteArray(), 0).replace("\n", ""))), MLang.getString("come_garnenia"), AppUtils.getAppIconId(), false)
                        // The callback receives the chosen share entry. It reports the share relay
                        // for data.id and tracks the entry's desc as the share medium.
                        ShareDialogV2.show4(ActivityUtils.getTopActivity(), shareBean) { entry -> viewModel.shareInfoRelay(data.id); trackVideoShare(requireContext(), data, entry.desc) }
                    }
                    // Opening the input needs a logged-in user and a passing WeChat auth check.
                    // Either failing stops here before any dialog opens.
                    R.id.llInputLayout -> { if (!UserInfoStore.checkLoggedIn()) return@setOnItemChildClickListener; if (!WechatAuthHintDialog.checkWechatAuth(adapter.context)) return@setOnItemChildClickListener; showCommentDialog(false, data, showInput = true) }
                    // Same gates as the input box, but the dialog opens with the emoji panel
                    // showing.
                    R.id.ivEmojiBtn -> { if (!UserInfoStore.checkLoggedIn()) return@setOnItemChildClickListener; if (!WechatAuthHintDialog.checkWechatAuth(adapter.context)) return@setOnItemChildClickListener; showCommentDialog(true, data, showInput = true) }
                }
            }
        }
    }
    /**
     * Taken from the ViewPager2's inner RecyclerView in initViewPager. Any view lookup through it
     * before that call throws, because it is lateinit.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Index in itemList of the page being played. onVideoPageSelected, onVideoFragmentSelect and
     * the post inside removeVideoAt rewrite it.
     */
    var currentPosition = 0
    /**
     * The previously selected index. An edge fetch runs only when the selection actually moves to
     * index 0 or to the last index.
     */
    private var lastPosition = 0
    /**
     * Id of the item last passed to playVideo. -1 forces the next selection to replay even if the
     * id has not changed.
     */
    var lastVideoId = -1L
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds at most one delayed play. playVideo cancels the old one before posting a new one, and
     * onDestroyView cancels it.
     */
    var pendingPlayRunnable: Runnable? = null

    /**
     * Filled from the item view when a delayed play runs. tryWatchCountView is the label the
     * countdown thread writes the remaining seconds into.
     */
    var infoContainer: ViewGroup? = null
    var tryWatchCountView: TextView? = null
    /**
     * SNTP time in ms when a guest's live preview ends. 0 means no preview is being timed.
     */
    var previewEndTime = 0L
    @Volatile
    var viewActive = true
    /**
     * Set only when a guest preview starts playing. While it is -1 the countdown thread just
     * sleeps.
     */
    var playingPosition = -1

    /**
     * Each observer is given this fragment, so the comment-count, like and follow updates can
     * reach its views.
     */
    override fun observeEvent() {
        super.observeEvent()
        // A closed float window hands playback back to this page through onVideoFragmentSelect.
        MsgWatcher.watch(this) {
            // 订阅浮窗关闭事件
            observeChannels(arrayOf("EVENT_FLOAT_VIDEO_CLOSE")) { onVideoFragmentSelect() }

            observeChannels(arrayOf("info_refresh_comment_num"), CommentCountObserver(this@BaseVideoDetailFragment))

            observeChannels(arrayOf("info_refresh_support_num"), LikeStateObserver(this@BaseVideoDetailFragment))

            observeChannels(arrayOf("EXPERT_FOLLOW_EVENT"), FollowStateObserver(this@BaseVideoDetailFragment))
        }
    }

    /**
     * Wires every view-model LiveData to itemList or to the visible page.
     */
    override fun bindingData() {
        viewModel.detailLiveData.observe(this) { it: InfoBean ->
            when {
                // The fetched counts are merged only into the wrapper at a valid currentPosition.
                // The like flag goes to the view alone, through updateLikeState.
                currentPosition >= 0 && currentPosition <= viewModel.itemList.lastIndex -> {
                    val wrapper = viewModel.itemList[currentPosition] as? InfoBeanWrapper ?: return@observe
                    wrapper.data?.comment = it.comment
                    wrapper.data?.support = it.support
                }
            }
            updateLikeState(it.isSupport ?: false, it.support ?: 0)
            updateCommentCount(it.comment ?: 0)
        }

        // Previous-page items are prepended after 500 ms. Every existing item's index moves up by
        // the number of items added.
        viewModel.prevListLiveData.observe(this) { it: List<Any> ->
            if (it.isNotEmpty()) binding.root.postDelayed({ viewModel.itemList.addAll(0, it) }, 500)
        }

        // Next-page items are appended after 500 ms, so the page being played keeps its index.
        viewModel.nextListLiveData.observe(this) { it: List<Any> ->
            if (it.isNotEmpty()) binding.root.postDelayed({ viewModel.itemList.addAll(it) }, 500)
        }

        // The emitted value is used as a target page index. The pager jumps there without
        // animation when it differs from currentPosition. A null value throws at the !! cast.
        viewModel.totalCount.observe(this) {
            Log.i("mCurrentPosition", "bindingData: $currentPosition")
            if (it != currentPosition) binding.videoViewPager.setCurrentItem(it!!, false)
        }

        // On failure the error layout shows only when there is nothing to display. On success it
        // hides, and onDataLoaded(true) runs after one second. hasFollowed is cleared only after
        // onDataLoaded has read it, in both branches.
        viewModel.requestStatus.observe(this) {
            if (!it) {
                onDataLoaded(false)
                if (viewModel.itemList.isEmpty()) binding.llErrorLayout.setVisible()
                viewModel.hasFollowed = false
            } else {
                binding.llErrorLayout.setGone()
                binding.root.postDelayed({
                    onDataLoaded(true)
                    viewModel.hasFollowed = false
                }, 1000)
            }
        }

        // A null bean stops here. A null liveData skips the ended check and matches no videoType,
        // so nothing opens.
        viewModel.jumpExpertLiveData.observe(this) { bean ->
            val liveData = bean?.liveData
            bean ?: return@observe
            // Both ids 0 means the broadcast has ended. The user gets a toast and goes to the
            // expert detail page instead.
            if (liveData != null && liveData.liveId == 0L && liveData.matchId == 0L) {
                ToastUtil.showError(MLang.getString("live_end").toString())
                jumpExpertDetail(bean.expertId, bean.position, bean.sourceTab)
                return@observe
            }
            when {
                // videoType 3 opens the generic live page, 2 the basketball match page and 1 the
                // football match page. Any other value does nothing.
                liveData?.videoType == 3 -> TheRouter.build("native/common/live/detail").withLong("liveId", liveData?.liveId ?: 0L).navigation()
                liveData?.videoType == 2 -> TheRouter.build("native/baseket/match/detail").withLong("matchId", liveData?.matchId ?: 0L).withLong("liveId", liveData?.liveId ?: 0L).navigation()
                liveData?.videoType == 1 -> TheRouter.build("native/football/match/detail").withLong("matchId", liveData?.matchId ?: 0L).withLong("liveId", liveData?.liveId ?: 0L).navigation()
            }
        }

        viewModel.followSupportLiveData.observe(this) {
            applySubscribeList(it)
        }
    }

    /**
     * Every video item's isFollow and isSupport is reset to false, then copied from the entry with
     * the same id. Items without a match stay false and keep their support count. For items A(id
     * 1) and B(id 2) with one entry {id 2, follow true, support true, count 9}, A ends false/false
     * and B true/true with 9. temp holds the same wrapper objects, so the edits apply before
     * setAll.
     */
    fun applySubscribeList(subscribeList: List<VideoFollowAndSupportBean>) {
        val temp = mutableListOf<Any>()
        temp.addAll(viewModel.itemList)
        temp.forEach {
            if (it is InfoBeanWrapper) {
                it.data?.isFollow = false // 设置默认值
                it.data?.isSupport = false // 设置默认值
                val subscribe = subscribeList.firstOrNull { child -> child.id == it.data?.id }
                if (subscribe != null) {
                    it.data?.isFollow = subscribe.is_follow
                    it.data?.isSupport = subscribe.is_support
                    it.data?.support = subscribe.support
                }
            }
        }
        viewModel.itemList.setAll(temp)
        Log.i("GSYVideoDelegate", "onResume: 3" )
        // forcePlay makes the current page replay even when its id matches lastVideoId.
        onVideoPageSelected(currentPosition, true)
    }

    /**
     * The page index is sent as the sourceLocation string. sourceTab defaults to empty.
     */
    fun jumpExpertDetail(expertId: Long, position: Int, sourceTab: String = "") {
        TheRouter.build("flutter/expert/detail")
            .withLong("id", expertId)
            .withString("sourcePage", sourcePage)
            .withString("sourceLocation", position.toString())
            .withString("sourceTab", sourceTab)
            .navigation()
    }

    /**
     * Changes only the comment label of the page at currentPosition. If that page is not laid out,
     * nothing happens.
     */
    fun updateCommentCount(commentNum: Int) {
        layoutManager.findViewByPosition(currentPosition)?.findViewById<TextView>(R.id.tvComment)?.text = CommonUtil.formatBadge(commentNum)
    }

    /**
     * Updates both the count label and the like icon's selected state on the current page's view,
     * if it is laid out.
     */
    fun updateLikeState(isSupport: Boolean, likeNum: Int) {
        layoutManager.findViewByPosition(currentPosition)?.apply { findViewById<TextView>(R.id.tvLike)?.apply { text = CommonUtil.formatBadge(likeNum); isSelected = isSupport } }
        layoutManager.findViewByPosition(currentPosition)?.findViewById<ImageView>(R.id.ivLike)?.isSelected = isSupport
    }

    /**
     * Never removes the last remaining item. An out-of-range closeIndex throws from removeAt.
     * currentPosition is read back from the pager in a post, after the pager has reacted to the
     * removal.
     */
    fun removeVideoAt(closeIndex: Int) {
        if (viewModel.itemList.size <= 1) return // 至少保留一条
        viewModel.itemList.removeAt(closeIndex)
        binding.videoViewPager.post {
            currentPosition = binding.videoViewPager.currentItem
        }
    }

    /**
     * Replays the current page and tracks a play only when viewModel.hasFollowed is set. hasData
     * is not read here.
     */
    open fun onDataLoaded(hasData: Boolean) {
        // 数据加载完成后播放当前视频
        if (viewModel.hasFollowed) {
            Log.i("GSYVideoDelegate", "onResume: 6" )
            onVideoPageSelected(currentPosition, true)
            trackVideoPlay(currentPosition)
        }
    }

    /**
     * Empty hooks for subclasses: after a live room is auto-removed, after each page selection,
     * and for every socket message.
     */
    open fun onVideoRemoved(closeIndex: Int) {}
    open fun onVideoPageChanged(position: Int) {}
    open fun onSocketMessage(key: Any, msg: SocketMsg) {}

    /**
     * Fields go to the view model before any fetch. viewActive is set before startLiveCountdown,
     * because the thread's loop exits as soon as it is false. The first fetch uses
     * currentPosition, which is 0 on a fresh instance.
     */
    override fun initViews() {
        viewModel.tabIndex = pageLimit
        viewModel.videoMode = pageMode
        viewModel.currentId = infoId
        viewModel.cursorId = initialVideoId
        initViewPager()
        initSocketListener()
        initErrorLayout()
        viewActive = true
        startLiveCountdown()
        binding.flContainer.setTouchListener { handleInnerTouchEvent(it) }
        fetchLiveDetailData(currentPosition)
        if (pendingCommentId > 0) showCommentReplyDialog(pendingCommentId)
    }

    /**
     * The dialog's shown-state callback keeps commentDialogShown current, so swipe paging is held
     * off while it is open.
     */
    private fun showCommentReplyDialog(parentId: Long) { DialogCommentReply.quickBuild(requireActivity(), infoId, parentId) { commentDialogShown = it } }

    /**
     * Registered with the lifecycle. Every message reaches onSocketMessage first; only Live_List
     * messages change the feed, and their data is parsed as Lives.
     */
    open fun initSocketListener() {
        WebSocketHelper.registerWithLifecycle(lifecycle) { event, msg ->
            onSocketMessage(event, msg)
            if (msg.action == SocketAction.Live_List) {
                val gson = Gson()
                val closeIndexList = ArrayList<Int>()
                // Empty data ends the whole handler for this message.
                if (msg.data.isNullOrEmpty()) return@registerWithLifecycle
                val live = gson.fromJson(msg.data, Lives::class.java)
                // A matching live id updates liveStatus in place and refreshes that row. Any
                // status other than 1 marks the index for removal after the loop.
                for ((index, item) in viewModel.itemList.withIndex()) {
                    run closeLive@{
                        if (item !is LiveBeanWrapper) return@closeLive
                        if (item.data?.live?.id != live.id) return@closeLive
                        item.data.run {
                            this?.live?.run {
                                liveStatus = live.liveStatus
                                if (live.liveStatus != 1) {
                                    // 记录需要下播的直播间位置，遍历结束后再处理
                                    closeIndexList.add(index)
                                }
                                run adapterChange@{
                                    val adapter = binding.videoViewPager.adapter
                                        ?: return@adapterChange
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
                for (closeIndex in closeIndexList) {
                    if (closeIndex <= -1) continue
                    // 播放的是本身，2 秒后移除并跳转到下一条
                    if (currentPosition == closeIndex) {
                        // The player stops after 500 ms only while resumed. When not resumed, or
                        // when this is the final item, the handler returns here and the rest of
                        // closeIndexList is not processed.
                        if (isResumed) scheduleStopPlayer(currentPosition)
                        if (!isResumed || closeIndex == viewModel.itemList.lastIndex) return@registerWithLifecycle
                        ToastUtil.showError(MLang.getString("Live_Ended_Auto_Skip"))
                        // Swiping stays off during the 2-second wait, so the auto-skip below acts
                        // on the page the user is watching.
                        binding.videoViewPager.isUserInputEnabled = false // 禁用用户滑动
                        binding.videoViewPager.postDelayed({
                            // Checked again after the delay: the fragment must still be resumed
                            // and the item must still not be last.
                            if (lifecycle.currentState != Lifecycle.State.RESUMED || closeIndex == viewModel.itemList.lastIndex) return@postDelayed
                            Log.i("AAAAA", "initSocketListener: position=$currentPosition,closeIndex=$closeIndex ,size=${viewModel.itemList.size}")
                            if (currentPosition == closeIndex) {
                                // After removal the next item sits at the same index. With 5 items
                                // and closeIndex 2, the old index-3 item is now at 2 and plays
                                // there. currentPosition still equals closeIndex at this point,
                                // because removeVideoAt resyncs it only in a later post.
                                removeVideoAt(currentPosition)
                                // 跳转到下一个视频
                                if (currentPosition < viewModel.itemList.size) {
                                    Log.i("GSYVideoDelegate", "onResume: 5" )
                                    onVideoPageSelected(currentPosition, false)
                                    trackVideoPlay(currentPosition)
                                }
                                onVideoRemoved(closeIndex)
                            }
                            binding.videoViewPager.isUserInputEnabled = true // 恢复用户滑动
                        }, 2000)
                        continue
                    }
                    // Ended live rooms that are not playing are removed at once.
                    removeVideoAt(closeIndex)
                }
            }
        }
    }

    /**
     * refresh is null for a plain load. gestureDisabled goes along with the request.
     */
    fun fetchLiveDetailData(position: Int, refresh: Boolean? = null) { viewModel.fetchVideoInfoDetail(position, refresh, gestureDisabled) }

    fun initViewPager() {
        binding.videoViewPager.adapter = listAdapter
        // The ViewPager2's first child is its inner RecyclerView. This class uses its
        // LinearLayoutManager for every lookup of an item view by position.
        layoutManager = (binding.videoViewPager.getChildAt(0) as RecyclerView).layoutManager as LinearLayoutManager
        layoutManager.isItemPrefetchEnabled = false
        (binding.videoViewPager.getChildAt(0) as RecyclerView).setHasFixedSize(true)
        // Tracking and the subclass hook run on every selection. Playback is skipped when the
        // position is out of adapter range or the fragment is not resumed.
        binding.videoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                FloatVideoManager.hideFloat()
                onVideoPageChanged(position)
                Log.i("onViewAttachedToWindow", "onPageSelected:$position ")
                trackVideoPlay(position)
                if (position >= listAdapter.data.size || !isResumed) return
                updateFollowButton(position)
                Log.i("GSYVideoDelegate", "onResume: 4" )
                onVideoPageSelected(position, false)
                // Set only after a selection that was handled, so onVideoPageSelected makes no
                // edge fetch until the user has paged at least once.
                pageSwitchEnabled = true
            }
        })
    }

    /**
     * Lets the very first onStart pass without setting needsResumeRefresh.
     */
    var firstStart = true
    var needsResumeRefresh = false  // Activity从后台回到前台后，需要恢复播放的标记
    var pendingFragmentSelect = false  // Fragment选中时isResumed=false，记录待处理的onVideoFragmentSelect
    var lastClickTime = 0L

    /**
     * When the float window is showing, the shared player is not paused, so the float keeps
     * playing.
     */
    override fun onPause() {
        super.onPause()
        if (FloatVideoManager.isFloatShowing()) return
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The gesture hint waits 500 ms and checks again that the fragment is still resumed before
        // it shows.
        if (!CommonStore.isVideoPortraitDetailGesture() && !gestureDisabled) binding.root.postDelayed({ if (isResumed) showGestureHintIfNeeded() }, 500)
        // Activity前台切换场景：针对当前页面重新播放视频
        if (needsResumeRefresh) {
            needsResumeRefresh = false
            lastVideoId = -1L  // 重置，允许重新播放
            Log.i("GSYVideoDelegate", "onResume: 1" )
            // This path returns early. A pendingFragmentSelect set at the same time stays pending
            // until a later resume.
            onVideoPageSelected(currentPosition, false)
            return
        }
        // 补处理Fragment选中时因未Resumed而跳过的onVideoFragmentSelect
        if (pendingFragmentSelect) {
            pendingFragmentSelect = false
            onVideoFragmentSelect()
        }
    }

    override fun onStart() {
        super.onStart()
        if (firstStart) { firstStart = false; return }
        // Activity从后台回到前台时标记需要恢复播放
        needsResumeRefresh = true
    }

    /**
     * After 500 ms, all videos are released, not just this position's, but only if that item view
     * still has a player and no float window is showing.
     */
    fun scheduleStopPlayer(position: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            Log.i("onViewAttachedToWindow", "stopPosition:$position ")
            val itemView = layoutManager.findViewByPosition(position)
            // 未开启悬浮窗才停止视频
            if (itemView?.findViewById<StandardGSYVideoPlayer>(R.id.player) != null && !FloatVideoManager.isFloatShowing()) {
                GSYVideoManager.releaseAllVideos()
            }
        }, 500)
    }

    /**
     * Resetting lastVideoId makes the current page restart even if it was the last one played.
     */
    override fun onVideoFragmentSelect() {
        Log.i("GSYVideoDelegate", "onResume: 2 isResumed=$isResumed" )
        if (!isResumed) {
            // Fragment被选中时isResumed=false，等Fragment真正Resumed后再处理
            pendingFragmentSelect = true
            return
        }
        lastVideoId = -1L
        currentPosition = binding.videoViewPager.currentItem
        onVideoPageSelected(currentPosition, false)
    }

    /**
     * The main play path. With pageSwitchEnabled, moving onto index 0 fetches the previous page
     * (in pageMode 0 only) and moving onto the last index fetches the next page. With 10 items,
     * going from 8 to 9 calls fetchVideoInfoDetail(9, false). Choosing the same index again
     * triggers no fetch.
     */
    fun onVideoPageSelected(position: Int, forcePlay: Boolean = false) {
        currentPosition = position
        if (pageSwitchEnabled) {
            if (lastPosition != position && position == 0) { if (pageMode == 0) viewModel.fetchVideoInfoDetail(position, true) }
            else if (lastPosition != position && position == listAdapter.data.size - 1) viewModel.fetchVideoInfoDetail(position, false)
        }
        lastPosition = position
        val data = viewModel.itemList.getOrNull(position)
        // The id comes from the video data or from the live room. A missing item or id gives -1,
        // which never counts as the same video.
        val id = if (data is InfoBeanWrapper) data.data?.id ?: -1L else (data as? LiveBeanWrapper)?.data?.live?.id ?: -1L
        val isSame = id != -1L && id == lastVideoId
        Log.i("GSYVideoDelegate", "${this.javaClass.simpleName}-- onVideoPageSelected: $position" + " isSameVideo=$isSame" +
                " currentId=$id" + " lastVideoId=$lastVideoId" + " ")
        // A running player is kept only when the same id is selected again.
        if (!isSame) GSYVideoDelegate.releaseAllVideosWithCaller()
        // 移除最后一个已下播的直播间
        var closedIndex = -1
        // Only the highest-index ended live room is removed per call. currentPosition is set to
        // the shifted position afterwards, and removeVideoAt later resyncs it from the pager.
        viewModel.itemList.forEachIndexed { index, o -> if (o is LiveBeanWrapper && o.data?.live?.liveStatus != 1) closedIndex = index }
        if (closedIndex != -1) removeVideoAt(closedIndex)
        // An ended live room before the target moves the target down by one. With position 3 and a
        // removed index 1, the item plays at index 2. A removal after position leaves it
        // unchanged.
        val playPosition = if (closedIndex in 0 until position) position - 1 else position
        currentPosition = playPosition
        // The same video is not restarted unless forcePlay is set.
        if (isSame && !forcePlay) return
        if (playPosition in 0..viewModel.itemList.lastIndex) playVideo(playPosition, viewModel.itemList[playPosition])
    }

    var pageSwitchEnabled: Boolean = false
    /**
     * lastVideoId is recorded at once, even though playback starts only when the delayed runnable
     * runs and passes its checks. Cached data for the URL is cleared first: content for videos,
     * the second address for live rooms.
     */
    fun playVideo(position: Int, wrapper: Any) {
        previewEndTime = 0L
        lastVideoId = when (wrapper) {
            is InfoBeanWrapper -> wrapper.data?.id ?: -1L
            is LiveBeanWrapper -> wrapper.data?.live?.id ?: -1L
            else -> -1L
        }
        pendingPlayRunnable?.let { mainHandler.removeCallbacks(it) }
        if (wrapper is InfoBeanWrapper) GSYVideoManager.instance().clearCache(requireContext(), null, wrapper.data?.content)
        if (wrapper is LiveBeanWrapper) GSYVideoManager.instance().clearCache(requireContext(), null, wrapper.data?.live?.addresses?.getOrNull(1)?.addrURL)
        // Preview end times are stored per live id, so leaving and reopening a room does not
        // restart its preview.
        val livePreviewStore = LocalStore.forName("live_preview_time")
        pendingPlayRunnable = Runnable {
            Log.i("onViewAttachedToWindow", "playPosition:$position ")
            // The runnable gives up if the page is not laid out, a float window is showing or the
            // fragment is not resumed. A later selection or resume has to post a new one.
            val itemView = layoutManager.findViewByPosition(position) ?: return@Runnable
            if (FloatVideoManager.isFloatShowing()) {
                Log.i("AAAAA", "playPosition: FloatVideoManager")
                return@Runnable
            }
            if (!isResumed) {
                Log.i("AAAAA", "playPosition: isAtLeast ${this.lifecycle.currentState}")
                return@Runnable
            }
            infoContainer = itemView.findViewById(R.id.clNewsInfo)
            val player = itemView.findViewById<StandardGSYVideoPlayer>(R.id.player)
            val llTryWatch = itemView.findViewById<ConstraintLayout>(R.id.llTryWatchCount)
            val tvLoginLayout = itemView.findViewById<RelativeLayout>(R.id.rlLoginLayout)
            tryWatchCountView = itemView.findViewById(R.id.tvTryWatchCount)
            tryWatchCountView?.text = MLang.getString("Preview_in_progress1")
            if (wrapper is LiveBeanWrapper) {
                // A room that is not previewable (not live, or videoPay not 0) shows no trial
                // label. Guests see the login prompt only when videoPay is 0.
                if (!isLivePreviewable(wrapper)) {
                    llTryWatch.setGone()
                    if (!UserInfoStore.isLoggedIn() && wrapper.data?.live?.videoPay == 0) tvLoginLayout.setVisible() else tvLoginLayout.setGone()
                } else if (!UserInfoStore.isLoggedIn()) {
                    // The default of 60 seconds gives 60000 ms. A first visit at time T stores
                    // T+60000. Returning 20 s later leaves 40 s, so playback runs; after 70 s the
                    // difference is negative and playback is blocked. A configured value of 0 or
                    // less gives no preview.
                    val previewDelay = (CommonStore.getAppConfig()?.livePreviewSec ?: 60) * 1000L
                    val canPlay = if (previewDelay > 0) {
                        previewEndTime = livePreviewStore.getLong(wrapper.data?.live?.id.toString(), 0L)
                        if (previewEndTime == 0L) {
                            previewEndTime = SntpManager.getInstance().currentTimeMillis() + previewDelay
                            livePreviewStore.put2(wrapper.data?.live?.id.toString(), previewEndTime)
                            true
                        } else (previewEndTime - SntpManager.getInstance().currentTimeMillis()) > 0
                    } else false
                    // Setting playingPosition wakes the countdown thread for this page.
                    if (canPlay) { tvLoginLayout.setGone(); llTryWatch?.setVisible(); player.startPlayLogic(); itemView.requestFocus(); playingPosition = position }
                    else { if (!UserInfoStore.isLoggedIn() && wrapper.data?.live?.videoPay == 0) tvLoginLayout.setVisible() else tvLoginLayout.setGone(); llTryWatch?.setGone() }
                } else { player.startPlayLogic(); itemView.requestFocus() }
            } else { player.startPlayLogic(); itemView.requestFocus() }
        }
        // The 500 ms delay lets the selected page be laid out before the runnable looks it up by
        // position.
        pendingPlayRunnable?.let { mainHandler.postDelayed(it, 500) }
    }

    /** 初始化错误布局 */
    fun initErrorLayout() { binding.tvError.setText(MLang.getString("Network_error")); binding.btnError.setText(MLang.getString("Refresh")); binding.llErrorLayout.setGone(); binding.btnError.onDefaultClick { fetchLiveDetailData(currentPosition) } }

    /** 竖屏手势引导弹窗，已提示过不再弹 */
    lateinit var gestureDialog: GestureDialog
    /**
     * The shown flag is stored before the dialog opens, so the hint appears at most once. The
     * dialog is dismissed after 1.9 s.
     */
    fun showGestureHintIfNeeded() {
        val store = CommonStore
        if (store.isVideoPortraitDetailGesture() || gestureDisabled) return
        store.setVideoPortraitDetailGesture()
        gestureDialog = GestureDialog(requireContext())
        gestureDialog.show()
        // 1.9s 后隐藏引导
        Handler(Looper.getMainLooper()).postDelayed({ gestureDialog.dismiss() }, 1900)
    }

    /** 根据位置刷新关注按钮状态（背景色、文字） */
    fun updateFollowButton(index: Int) {
        // Leaves the button unchanged when the item is not a video, the page is not laid out or
        // the view has no follow button.
        val item = listAdapter.data.getOrNull(index) as? InfoBeanWrapper ?: return
        val itemView = layoutManager.findViewByPosition(index) ?: return
        val follow = itemView.findViewById<ShapeTextView>(R.id.tvFollow) ?: return
        if (item.data?.isFollow == true) {
            follow.text = MLang.getString("Already_followed")
            follow.applyTextColor(KBColor.getTip())
            follow.shapeDrawableBuilder.setSolidColor(KBColor.getPrimary().getSkinColor(0.3f)).intoBackground()
        } else {
            follow.text = "+ ${MLang.getString("focuson")}"
            follow.applyTextColor(KBColor.getReversal())
            follow.shapeDrawableBuilder.setSolidColor(KBColor.getPrimary().getSkinColor()).intoBackground()
        }
    }

    /**
     * While a guest preview is playing, the worker posts a UI update every 500 ms. The label shows
     * countdown/1000+1 seconds, so 4300 ms shows 5 and 999 ms shows 1. At zero or below it calls
     * playCurrentVideo. The loop keeps running until viewActive is false.
     */
    fun startLiveCountdown() {
        // 子线程每 500ms 刷新直播间试看倒计时，试看结束后重新走播放逻辑
        thread {
            while (viewActive) {
                if (playingPosition == -1 || UserInfoStore.isLoggedIn()) { SystemClock.sleep(500); continue }
                requireActivity().runOnUiThread {
                    val live = viewModel.itemList.getOrNull(currentPosition) as? LiveBeanWrapper
                    if (live == null) return@runOnUiThread
                    val countdown = previewEndTime - SntpManager.getInstance().currentTimeMillis()
                    if (countdown <= 0) playCurrentVideo()
                    else { tryWatchCountView?.text = MLang.getDynamicString("Preview_in_progress", (countdown / 1000 + 1).toString()) }
                }
                SystemClock.sleep(500)
            }
        }
    }

    /**
     * Clears the preview state so the thread goes idle, then replays only if this fragment's
     * activity is on top. playVideo then reads the stored, already past end time, so canPlay is
     * false and the login prompt shows.
     */
    private fun playCurrentVideo() {
        previewEndTime = 0L
        tryWatchCountView = null
        playingPosition = -1
        if (ActivityUtils.getTopActivity() != requireActivity()) return
        GSYVideoDelegate.releaseAllVideosWithCaller()
        playVideo(currentPosition, viewModel.itemList[currentPosition])
    }

    /**
     * A null wrapper, data or live gives false. Otherwise the room must be live (status 1) with
     * videoPay 0.
     */
    fun isLivePreviewable(item: LiveBeanWrapper?): Boolean { val live = item?.data?.live ?: return false; return live.liveStatus == 1 && live.videoPay == 0 }

    /**
     * With showInput, login is checked again before the dialog is built. Either way the dialog
     * reports its shown state to commentDialogShown.
     */
    private fun showCommentDialog(showEmoji: Boolean, data: InfoBean, showInput: Boolean = false) {
        if (showInput) { if (UserInfoStore.checkLoggedIn()) DialogCommentList.quickBuild(requireActivity(), data, showEmoji, showInput) { commentDialogShown = it } }
        else DialogCommentList.quickBuild(requireActivity(), data, showEmoji, showInput) { commentDialogShown = it }
    }

    /**
     * A missing video or user id is reported as "0".
     */
    private fun trackVideoShare(context: Context, infoBean: InfoBean, shareMediaStr: String?) {
        val params = mapOf(
            "Um_Key_VideoID" to (infoBean.id ?: 0L).toString(),
            "Um_Key_ShareMedia" to shareMediaStr,
            "Um_Key_UserID" to (UserInfoStore.getUserInfo()?.id ?: 0L).toString()
        )
        TrackTool.onEvent(context, "Um_Event_VideoShare", params)
    }

    /**
     * With no current user, the user-id value is the string "null".
     */
    private fun trackVideoLike(infoId: Long) {
        val params = mapOf(
            "Um_Key_VideoID" to infoId.toString(),
            "Um_Key_UserID" to UserInfoStore.getCurrentUser()?.id.toString()
        )
        TrackTool.onEvent(requireContext(), "Um_Event_VideoLike", params)
    }

    /**
     * Out-of-range or other item types are still reported, with id -1 and empty strings. Video
     * items also report their id through reportWorldCupVideoTask.
     */
    fun trackVideoPlay(position: Int) {
        val item = viewModel.itemList.getOrNull(position)
        var videoId = -1L
        var videoType = ""
        var publisher = ""
        var title = ""
        when (item) {
            is InfoBeanWrapper -> {
                videoId = item.data?.id ?: -1L
                title = item.data?.title ?: ""
                publisher = item.data?.author ?: ""
                viewModel.reportWorldCupVideoTask(videoId.toString())
                videoType = "视频"
            }
            is LiveBeanWrapper -> {
                videoId = item.data?.live?.id ?: -1L
                title = item.data?.live?.videoTitle ?: ""
                publisher = item.data?.live?.commentators?.firstOrNull()?.nickname ?: ""
                videoType = "直播间"
            }
        }
        val params = mapOf(
            "video_id" to videoId.toString(),
            "video_type" to videoType,
            "Publisher" to publisher,
            "video_title" to title,
            "Um_Key_SourcePage" to sourcePage
        )
        TrackTool.onEvent(requireContext(), "video_play", params)
    }

    /**
     * Always returns false, so the touch still reaches the pager. A press at y=300 and release at
     * y=450 is a 150 px downward swipe. The downward branch needs pageMode 0 and index 0; the
     * upward branch needs the last index.
     */
    fun handleInnerTouchEvent(me: MotionEvent): Boolean {
        hasTouched = true
        when (me.action) {
            MotionEvent.ACTION_DOWN -> { touchStartY = me.y }
            MotionEvent.ACTION_UP -> if (!gestureDisabled) {
                lastTouchY = me.y
                if (lastTouchY > touchStartY && abs(lastTouchY - touchStartY) > 100 && pageMode == 0) {
                    viewModel.hasNextPage = true
                    Log.i("scroll", "innerTouchEvent: 向下---${viewModel.hasNextPage}---${viewModel.hasPrevPage}")
                    // 先执行业务逻辑（无论弹窗是否展开，hasPrevPage 状态始终推进）
                    if (!viewModel.hasPrevPage && currentPosition == 0) {
                        if (viewModel.videoMode == 0) toastInfo(MLang.getString("No_more_videos1"))
                        viewModel.hasPrevPage = true
                    }
                    // 弹窗展开时拦截追加分页
                    if (isVMInitialized() && currentPosition == 0 && !commentDialogShown && viewModel.canLoad) _binding?.root?.postDelayed({ if (currentPosition == 0) viewModel.fetchVideoInfoDetail(currentPosition, true) }, 1000)
                } else if (lastTouchY < touchStartY && abs(lastTouchY - touchStartY) > 100) {
                    viewModel.hasPrevPage = true
                    Log.i("scroll", "innerTouchEvent: 向上---${viewModel.hasNextPage}---${viewModel.hasPrevPage}")
                    if (isVMInitialized() && currentPosition == viewModel.itemList.lastIndex) {
                        if (!viewModel.hasNextPage) {
                            if (viewModel.videoMode == 0) toastInfo(MLang.getString("No_more_videos1"))
                            viewModel.hasNextPage = true
                        }
                        // Same rule at the bottom: a next-page fetch one second later, only if
                        // still on the last index.
                        if (!commentDialogShown && viewModel.canLoad) _binding?.root?.postDelayed({ if (currentPosition == viewModel.itemList.lastIndex) viewModel.fetchVideoInfoDetail(currentPosition, false) }, 1000)
                    }
                }
            }
        }
        return false
    }

    /**
     * Cancels the delayed play and all preloads, then clears viewActive so the countdown thread
     * leaves its loop after its current sleep.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pendingPlayRunnable?.let { mainHandler.removeCallbacks(it) }
        VideoPreLoader.getInstance().cancelAll()
        viewActive = false
    }
}
