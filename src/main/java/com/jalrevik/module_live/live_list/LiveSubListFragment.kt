/*
 * Shows one tab of live streams in a RecyclerView and auto-plays the first fully visible live cell
 * once scrolling stops or the list reloads. Logged-in users play directly, while other users get a
 * preview whose end time is stored per live id so that reopening does not restart it. A background
 * thread polls every 500 ms to refresh the preview countdown and to reset playback when the
 * preview or the item's free-time deadline passes. Socket messages update an item's status in
 * place. Refresh requests with isNeedRefresh are sent upward as a broadcast rather than loaded
 * here.
 */
package com.jalrevik.module_live.live_list

import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.example.lib_player.player.LiveCellPlayerView
import com.example.lib_player.utils.GSYVideoDelegate
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.module_live.live_list.cell.LiveVideoBinder
import com.jalrevik.module_live.live_list.vm.LiveVideoListVM
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.databinding.CommonFragmentChildRecyclerViewCommonBinding
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.buildColorText
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.npt.SntpManager
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_live.R
import com.google.gson.Gson
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SimpleCallback
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.therouter.TheRouter
import kotlin.concurrent.thread

class LiveSubListFragment : BaseLoadSirFragment<LiveVideoListVM, CommonFragmentChildRecyclerViewCommonBinding>(),
    IScrollToTopListener, VpAdapter.IVpAdapterRefreshListener {
    /**
     * Set by updatePlayback to the first fully visible Lives item, or null when there is none;
     * onPause reads it to choose a URL.
     */
    private var currentLives: Lives? = null
    /**
     * Taken from the active cell; resetPlayback sets it to null, so later countdown updates from
     * the timer thread change nothing.
     */
    private var playCountView: TextView? = null  //倒计时显示的 view
    /**
     * Absolute SNTP time in ms at which an anonymous preview ends; the same value is persisted
     * under the live id.
     */
    private var previewEndTime = 0L
    /**
     * Free-time deadline in SNTP ms; while it is 0 the timer thread skips the deadline check.
     */
    private var freeTimeDeadTime = 0L
    private var layoutManager: LinearLayoutManager? = null

    override fun shouldRefresh(): Boolean {
        return true
    }

    /**
     * Forced to -1 when isOther is 1, otherwise the argument with 0 as default; also used to
     * filter refresh broadcasts.
     */
    private val competitionId by lazy {
        if (isOther == 1) -1L else arguments?.getLong(
            "competitionId",
            0
        ) ?: 0L
    }

    private val isOther by lazy {
        arguments?.getInt(
            "isOther",
            0
        ) ?: 0
    }
    /**
     * Loop flag for the countdown thread; onDestroy clears it so the thread ends on its next pass.
     */
    private var isAlive = true

    /**
     * Backed by viewModel.adapterList, so adapter positions and list indices match, which
     * updatePlayback and the socket handler rely on.
     */
    private val adapter by lazy {
        SLBaseBinderAdapter(viewModel.adapterList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(Lives::class.java, LiveVideoBinder { position ->
                openExpertDetail(position)
            })
        }
    }

    private val tabName by lazy { arguments?.getString("tabName") ?: "" }

    /**
     * Returns silently when the row is not a Lives item or has no first commentator; otherwise
     * routes with that expert's id and the row position as a string.
     */
    private fun openExpertDetail(position: Int) {
            val item = adapter.data.getOrNull(position) as? Lives ?: return
            val experts = item.commentators
            val expert = experts?.getOrNull(0)
            if (expert != null) {
                TheRouter.build("flutter/expert/detail")
                    .withLong("id", expert.id)
                    .withString("sourcePage", "直播")
                    .withString("sourceTab", tabName)
                    .withString("sourceLocation", position.toString())
                    .navigation()
            }
    }


    /**
     * Adapter index of the cell updatePlayback last chose, or -1; setting it to -1 makes the next
     * pass re-evaluate even the same cell.
     */
    private var activePosition = -1


    /**
     * Set only when an anonymous preview starts; while it is set, the timer thread rewrites the
     * countdown text.
     */
    private var pendingPosition = -1  //正在播放是有计时器的
    /**
     * Set whenever playback starts; together with pendingPosition it makes the timer thread do
     * work.
     */
    private var playPosition = -1

    /**
     * setupLayoutManager must run before any updatePlayback does something useful, because
     * updatePlayback returns early while layoutManager is null.
     */
    override fun initViews() {
        setupScrollListener()
        setupLayoutManager()
        startLiveTimeCountdown()
        registerSocketListener()
    }


    /**
     * The hasItems value is not used; onListChanged checks the list itself.
     */
    override fun bindingData() {
        viewModel.type = isOther
        viewModel.competitionId = competitionId
        viewModel.hasItems.observe(this) {
            onListChanged(it)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        isAlive = false
    }

    /**
     * When a cell is active, the address at index 1 (or "") becomes the shared current URL; the
     * global player keeps running while the floating window is shown.
     */
    override fun onPause() {
        super.onPause()
        if(activePosition!=-1)
        {
            if (currentLives != null)
            {
                val vod = currentLives?.addresses?.getOrNull(1)?.addrURL?:""
                LiveCellPlayerView.currentUrl = vod
            }
        }

        if(!FloatVideoManager.isFloatShowing())
        {
            GSYVideoManager.instance().pause()
        }
        dismissLoading()
    }

    /**
     * A non-empty list is re-evaluated after 500 ms so that layout has settled; an empty list is
     * fetched instead. The URL is cleared at once, before the delayed pass runs.
     */
    override fun onResume() {
        super.onResume()
        Log.i("AAA","onCreate: onResume----competitionId=$competitionId viewModel.listData=${viewModel.adapterList.size}")
        if (viewModel.adapterList.isNotEmpty())
        {
            binding.root.postDelayed({ resetAndRefresh() }, 500)
        }else
        {
            viewModel.fetchLiveVideoList(true)
        }
        LiveCellPlayerView.currentUrl = ""
    }

    /**
     * Playable only with liveStatus 1 and either videoPay 0 or userPay true; null is never
     * playable.
     */
    private fun canPlay(item:Lives?):Boolean
    {
        if (item == null)
            return false
        return item.liveStatus == 1 && (item.videoPay == 0 || item.userPay) //免费或者用户已经付费
    }

    /**
     * Returns null when the view binding is gone; each early return leaves all playback state as
     * it was.
     */
    private fun updatePlayback() : CommonFragmentChildRecyclerViewCommonBinding? {
        return _binding?.apply {
            val layoutManager = layoutManager ?: return@apply
            // 空列表
            if (viewModel.adapterList.isEmpty()) return@apply
            if(FloatVideoManager.isFloatShowing())
                return@apply
            // Completely-visible positions are used, so a half-visible cell is never chosen; -1
            // from either call aborts below.
            var firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            var lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()

            // 防呆：防止 lastVisible 刚好等于长度导致溢出
            if (lastVisible == viewModel.adapterList.size) lastVisible = viewModel.adapterList.lastIndex

            // 如果可视区域异常，直接放弃处理
            if (firstVisible < 0 || lastVisible < 0 || lastVisible > viewModel.adapterList.lastIndex) return@apply

            // currentLives is cleared first so it reflects only this pass; the scan stops at the
            // first Lives item.
            var newPosition = -1
            currentLives = null
            for (i in firstVisible..lastVisible) {
                if (viewModel.adapterList.getOrNull(i) is Lives) {
                    newPosition = i
                    currentLives = viewModel.adapterList.getOrNull(i) as Lives
                    break
                }
            }

            // With no Lives item visible, players are released only if the previous active row was
            // a Lives item.
            if (newPosition == -1) {
                // 没有可播放的视频，如果之前有播放，则停止
                if (activePosition != -1 && activePosition <= viewModel.adapterList.lastIndex) {
                    if (viewModel.adapterList[activePosition] is Lives)
                    {
                        GSYVideoDelegate.instance.releaseAllVideosWithCaller()
                    }
                    activePosition = -1
                }
            } else if (newPosition != activePosition) {
                //认为需要切换播放
                //切换前先刷新之前的直播界面
                adapter.notifyItemChanged(activePosition)
                // If the row view is not laid out, nothing starts, yet activePosition still moves
                // to newPosition, so that row is not retried until activePosition is reset to -1.
                val child = layoutManager.findViewByPosition(newPosition)
                if (child != null)
                {
                    // 拿到视频容器
                    val player = child.findViewById<LiveCellPlayerView>(R.id.livePlayer)
                    val previewLayout = child.findViewById<LinearLayout>(R.id.llPreviewTipsLayout)
                    val loginLayout = child.findViewById<RelativeLayout>(R.id.rlLoginLayout)
                    playCountView = child.findViewById<TextView>(R.id.tvPlayCount)
                    val sflight = MLang.getString("Preview_in_progress1")
                    val sllogin = MLang.getString("login")
                    // Puts the login word into the hint text in the given highlight colour.
                    playCountView?.text = sflight.buildColorText(sllogin,0xFFF35400.toInt())
                    val store = LocalStore.withId("live_preview_time")
                    if (canPlay(currentLives))
                    {
                        // The stored deadline is overwritten only when the item's own deadline is
                        // nonzero.
                        if (currentLives?.freeTimeDeadTime != 0L)
                            freeTimeDeadTime = currentLives?.freeTimeDeadTime?:0
                        if (UserInfoStore.instance.isLoggedIn())
                        {
                            //已经登录--直接播放
                            player.startPlayLogic()
                            playPosition = newPosition
                        }else
                        {
                            var canPlay = false
                            //这里需要处理倒计时
                            //计算类似要播放appConfig?.livePreviewSec's的视频
                            var previewDuration = (CommonStore.instance.getAppConfig()?.livePreviewSec ?: 60) * 1000L//毫秒
                            if (previewDuration > 0)
                            {
                                // 0 means this live id never started a preview. Example: now
                                // 1,000,000 and duration 60,000 store 1,060,000; at 1,050,000
                                // there are 10,000 ms left and it plays; at 1,070,000 the login
                                // layout shows.
                                previewEndTime = store.getLong(currentLives?.id.toString(), 0L)
                                if (previewEndTime == 0L) //还是0，代表从来没有启动过
                                {
                                    previewEndTime = SntpManager.getInstance().currentTimeMillis() + previewDuration
                                    store.put2(currentLives?.id.toString(),previewEndTime)
                                    canPlay = true
                                }else if (previewEndTime - SntpManager.getInstance().currentTimeMillis() > 0L)//判断还在时间内
                                {
                                    canPlay = true
                                }
                            }
                            // Marking pendingPosition here is what starts the countdown text in
                            // the timer thread.
                            if (canPlay)
                            {
                                loginLayout.setGone()
                                previewLayout?.setVisible()
                                player.startPlayLogic()
                                pendingPosition = newPosition
                                playPosition = pendingPosition
                            }else
                            {
                                loginLayout.setVisible()
                                previewLayout?.setGone()
                            }

                        }
                    }else
                    {
                        GSYVideoDelegate.instance.releaseAllVideosWithCaller()
                        previewLayout?.setGone()
                    }
                }

                activePosition = newPosition
            }
        }
    }


    /**
     * Clears every playback field first, even when another activity is on top, in which case
     * nothing is released or re-played. Otherwise updatePlayback re-picks the visible cell; an
     * anonymous user with an expired stored end time then gets the login layout.
     */
    fun resetPlayback() {
        previewEndTime = 0L
        playCountView = null
        pendingPosition = -1
        freeTimeDeadTime = 0
        playPosition = -1
        activePosition = -1
        if (ActivityUtils.getTopActivity() != requireActivity()) return

        GSYVideoDelegate.instance.releaseAllVideosWithCaller()
        updatePlayback()
    }

    /**
     * Clearing activePosition lets updatePlayback restart the same visible cell.
     */
    private fun resetAndRefresh() {
        activePosition = -1
        updatePlayback()
    }


    override fun emptyPage(): LoadSirPageWrapper<out Callback> {
        return LoadSirPageWrapper(
            SimpleCallback(R.layout.layout_live_empty_page)
        ) { it ->
            // 自定义空页面UI逻辑
            it.findViewById<View>(R.id.llEmptyLayout).setVisible()
            // The retry button calls the base class's loadData overload with no arguments.
            it.findViewById<TextView>(R.id.tvRefreshLive).onDefaultClick {
                // 刷新数据
                viewModel.showLoading(true)
                loadData()
            }

        }
    }

    override fun getLoadMoreProxy(): ILoadMoreAble? {
        return SLMixProxy(
            binding.refreshLayout,
            adapter
        )
    }

    /**
     * Null once the view binding is gone.
     */
    override fun getRegisterTarget(): Any? {
        return _binding?.refreshLayout
    }

    /**
     * The argument is ignored; nothing happens unless the fragment is RESUMED and the list is
     * non-empty, and re-selection waits 500 ms.
     */
    private fun onListChanged(isEmpty: Boolean?) {
        if (lifecycle.currentState != Lifecycle.State.RESUMED)
        {
            return
        }
        if (viewModel.adapterList.isEmpty() == false)
            binding.root.postDelayed({ resetAndRefreshDelayed() }, 500)
    }
    private fun resetAndRefreshDelayed() {
        activePosition = -1
        updatePlayback()
    }


    private fun startLiveTimeCountdown()
    {

        // 启动全局计时器
        thread {
            while (isAlive) {
                if (pendingPosition != -1 || playPosition != -1) {
                    val previewRemainTime = previewEndTime - SntpManager.getInstance().currentTimeMillis()
                    val freeRemainTime = freeTimeDeadTime - SntpManager.getInstance().currentTimeMillis()
                    
                    if (freeTimeDeadTime != 0L)
                    {
                        // An expired free-time deadline posts resetPlayback and loops again
                        // without the 500 ms sleep.
                        if (freeRemainTime <= 0)
                        {

                            requireActivity().runOnUiThread {
                                resetPlayback()
                            }
                            continue
                        }
                    }

                    if (pendingPosition != -1) {

                        // 更新预览倒计时
                        requireActivity().runOnUiThread {
                            // The remaining time was captured before posting, so the UI check uses
                            // that earlier value.
                            if (previewRemainTime <= 0) {
                                //预览倒计时结束，重置播放
                                resetPlayback()
                            } else {
                                // Rounds up to whole seconds: 1500 ms gives 2 and 999 ms gives 1,
                                // so 0 is never displayed.
                                val value = previewRemainTime / 1000 + 1
                                val text = MLang.getDynamicString(
                                    "Preview_in_progress",
                                    value.toString()
                                )
                                val sllogin = MLang.getString("login")
                                playCountView?.text = text.buildColorText(sllogin,0xFFF35400.toInt())

                            }
                        }
                    }
                    
                    SystemClock.sleep(500) // 500ms轮询
                } else {
                    // 无计时任务，继续轮询
                    SystemClock.sleep(500)
                }
            }
        }
    }


    override fun observeEvent() {
        super.observeEvent()
        // A login event reloads silently; list refresh broadcasts apply only when both
        // competitionId and isOther match this fragment's.
        MsgWatcher(this){
            observeChannels("EVENT_LOGIN") {
                if (it.getString("state") == "login")
                {
                    viewModel.showLoading(true)
                    viewModel.loadData(LoadingType.SILENT, true)
                }
            }
            observeChannels("live_list_refresh_list") {
                if (it.getLong("competitionId",0) != competitionId)
                    return@observeChannels
                if (it.getInt("isOther",0) != isOther)
                    return@observeChannels
                viewModel.showLoading(true)
                viewModel.loadData(LoadingType.SILENT, true)
            }
        }
    }

    override fun notifyContentScrollToTop() {
        // Ignored until the first load completes; otherwise it scrolls to the top and starts a
        // pull refresh.
        if (viewModel.loadComplete.value != true) return
        _binding?.run {
            recyclerView.scrollToTop()
            refreshLayout.autoRefresh()
        }

    }
/* ------  直播socket消息 ------ */

    private fun registerSocketListener()
    {
        // The listener's lifetime follows this fragment's lifecycle.
        WebSocketHelper.instance.registerWithLifecycle(lifecycle) { _, msg ->
            handleLiveListMsg(msg)
        }
    }

    private fun handleLiveListMsg(msg: SocketMsg)
    {
        when (msg.action) {
            SocketAction.Live_List -> {
                if (msg.data.isNullOrEmpty()) 
                    return
                val lives = Gson().fromJson(
                    msg.data,
                    Lives::class.java
                )
                for ((index, item) in viewModel.adapterList.withIndex()) {
                    // Only the change into liveStatus 3 is applied, from any other status; other
                    // fields in the message are ignored. The active player is released only while
                    // the fragment is resumed.
                    if (item is Lives && item.id == lives.id && item.liveStatus != 3 && lives.liveStatus == 3) {
                        item.liveStatus = 3 // 更新数据
                        adapter.notifyItemChanged(index) // 仅刷新对应 Item，避免全量刷新
                        if (lifecycle.currentState == Lifecycle.State.RESUMED &&  activePosition == index)
                        {
                            //如果正在播放，直接销毁播放
                            GSYVideoDelegate.instance.releaseAllVideosWithCaller()
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /* ------  滚动监听逻辑 ------ */
    private fun setupLayoutManager() = LinearLayoutManager(requireContext()).apply {
        // Stored in the field that updatePlayback reads.
        layoutManager = this
        binding.recyclerView.setupRecyclerView(
            adapter,
            this
        )
    }

    private fun setupScrollListener() {
        binding.recyclerView.setOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Playback is chosen only after scrolling settles, not during a drag or fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updatePlayback()
                    }
                }
            }
        )
    }


    companion object {
        /**
         * The keys here are the ones the lazy properties read back.
         */
        fun newInstance(competitionId: Long,tabName: String,isOther:Int) = LiveSubListFragment().apply {
            arguments = bundleOf(
                "competitionId" to competitionId,
                "tabName" to tabName,
                "isOther" to isOther
            )
        }
    }

    /**
     * With isNeedRefresh, the competitionId and isOther are broadcast to the tabs and nothing
     * loads here. Otherwise the base load always runs as SILENT, whatever loadingType was passed.
     */
    override fun loadData(loadingType: LoadingType, isNeedRefresh: Boolean) {
        //刷新时通知上层刷新tab，否则静默加载
        if (isNeedRefresh)
            MsgSender.instance.dispatch("live_list_refresh_tabs", bundleOf(
                "competitionId" to competitionId,
                "isOther" to isOther)
            )
        else
            super.loadData(LoadingType.SILENT,isNeedRefresh)
    }


}
