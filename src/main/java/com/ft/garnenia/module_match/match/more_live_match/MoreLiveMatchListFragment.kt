/*
 * Shows a list of other live matches, keeps it current from socket pushes, and lets the user jump
 * to another match's detail screen. Arguments passed to newInstance are read back lazily.
 * initViews sets up the list, registers the socket listener and starts the first load. The view
 * model owns the match list the adapter displays. Tapping the current match only calls the
 * listener set through setMatchClickListener; tapping any other match opens a football or
 * basketball detail page, leaves full-screen video and finishes the host activity.
 */
package com.ft.garnenia.module_match.match.more_live_match

import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.FragmentMatchDetailMoreLiveBinding
import com.ft.garnenia.module_match.match.LiveMoreMatchAdapter
import com.ft.garnenia.module_match.widget.CoverStickyHeadersLinearLayoutManager
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SimpleCallback
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.therouter.TheRouter

class MoreLiveMatchListFragment : BaseLoadSirFragment<MoreLiveMatchVM, FragmentMatchDetailMoreLiveBinding>() {

    companion object {
        /**
         * Values go into the fragment's argument bundle so they are kept when the fragment is
         * recreated; the lazy properties below read them back.
         */
        fun newInstance(liveId: Long, curMatchId: Long, isFullscreen: Boolean): MoreLiveMatchListFragment {
            return MoreLiveMatchListFragment().apply {
                arguments = bundleOf(
                    "liveId" to liveId,
                    "curMatchId" to curMatchId,
                    "isFullscreen" to isFullscreen
                )
            }
        }
    }

    private var matchClickListener: (() -> Unit)? = null
    /**
     * Falls back to 0 when arguments are missing, so an item whose matchID is 0 would then count
     * as the current match.
     */
    val curMatchId: Long by lazy { arguments?.getLong("curMatchId", 0L) ?: 0L }
    val isFullscreen: Boolean by lazy { arguments?.getBoolean("isFullscreen", false) ?: false }

    override fun emptyPage(): LoadSirPageWrapper<out Callback> {
        return LoadSirPageWrapper(SimpleCallback(R.layout.empty_match_list)) {
            it.findViewById<TextView>(R.id.tvEmpty).text = MLang.getString("no_competition").toString()
            it.findViewById<ImageView>(R.id.ivEmpty).setImageResource(R.drawable.ic_match_empty_list)
        }
    }

    val adapter: LiveMoreMatchAdapter by lazy {
        // The adapter receives the view model's matchList and curMatchId; being lazy, it is
        // created on first use.
        LiveMoreMatchAdapter(curMatchId, viewModel.matchList, this, false, false)
    }

    private fun initAdapter() {
        // Load-more is ended at once because the whole list arrives in one load, in line with
        // hasLoadMore = false in the proxy.
        adapter.loadMoreModule.loadMoreEnd()
        adapter.onItemClick = setOnItemClick@{ v, p, t ->
            if (v == R.id.itemLayout) {
                TrackTool.onEvent(context, "Um_Event_LiveOperate", HashMap<String, String>().apply {
                    put("Um_Key_ButtonName", "切换比赛")
                    put("Um_Key_Location", if (!isFullscreen) "竖屏" else "横屏")
                })
                // Tapping the match already shown skips navigation; only the registered listener
                // runs.
                if (t?.matchID == curMatchId) {
                    matchClickListener?.invoke()
                    return@setOnItemClick
                }
                // A matchType of 1 opens the football page; any other value, including a null t,
                // opens the basketball page with matchId 0.
                if (t?.matchType == 1) {
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", t?.matchID ?: 0L)
                        .withBoolean("flow_balance", true)
                        .navigation()
                } else {
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", t?.matchID ?: 0L)
                        .withBoolean("flow_balance", true)
                        .navigation()
                }
                // Full-screen video is exited before the activity finishes, after navigation to
                // the new match has started.
                GSYVideoManager.backFromWindowFull(requireActivity())
                requireActivity().finish()
            } else {
                TrackTool.onEvent(context, "Um_Event_LiveOperate", HashMap<String, String>().apply {
                    put("Um_Key_ButtonName", "切换比赛")
                    put("Um_Key_Location", if (!isFullscreen) "竖屏" else "横屏")
                })
                // getOrNull gives null when p is outside lives, so the check fails and navigation
                // goes ahead with matchId 0.
                if (t?.lives?.getOrNull(p)?.matchID == curMatchId) {
                    matchClickListener?.invoke()
                    return@setOnItemClick
                }
                if (t?.matchType == 1) {
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", t?.lives?.getOrNull(p)?.matchID ?: 0L)
                        .withBoolean("flow_balance", true)
                        .navigation()
                } else {
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", t?.lives?.getOrNull(p)?.matchID ?: 0L)
                        .withBoolean("flow_balance", true)
                        .navigation()
                }
                GSYVideoManager.backFromWindowFull(requireActivity())
                requireActivity().finish()
            }
        }
    }

    override fun getLoadMoreProxy(): ILoadMoreAble? {
        return SLMixProxy(binding.refreshLayout, adapter, hasLoadMore = false)
    }

    override fun getRegisterTarget(): Any? {
        return binding.refreshLayout
    }

    override fun pageName(): String = "更多直播弹窗"

    override fun initViews() {
        // The view model's lastMatchId is set from the liveId argument, not from curMatchId, and
        // is 0 when it is absent.
        viewModel.lastMatchId = arguments?.getLong("liveId") ?: 0L
        binding.root.setBackgroundColor(KBColor.cardBg.getSkinColor())
        // Pull-to-refresh and load-more are both off; later updates come only from socket
        // messages.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        binding.recyclerView.layoutManager = CoverStickyHeadersLinearLayoutManager<MatchDetailBean>(context)
        binding.recyclerView.adapter = adapter
        // Without an item animator, frequent socket-driven item changes are not animated.
        binding.recyclerView.itemAnimator = null
        initAdapter()
        // The socket listener is registered before the first load.
        registerSocketRefreshListener()
        viewModel.showPageLoading()
        loadData()
    }

    override fun needRefreshData(): Boolean {
        return true
    }

    override fun onReload() {
        // The loading page is shown before the base class reloads.
        viewModel.showPageLoading()
        super.onReload()
    }

    override fun applySkin() {
        super.applySkin()
        // The background is set again on each skin change because initViews sets it only once.
        binding.root.setBackgroundColor(KBColor.cardBg.getSkinColor())
    }

    private fun registerSocketRefreshListener() {
        WebSocketHelper.registerWithLifecycle(
            lifecycle = this.lifecycle,
            socketStatusListener = { _, it ->
                handleSocketMsg(it)
            },
        )
    }

    private fun handleSocketMsg(msg: SocketMsg) {
        when (msg.action) {
            SocketAction.FootBall_List,
            SocketAction.BasketBall_List,
                -> {
                // Only football and basketball list messages are handled; those with null or empty
                // data are dropped before the view model checks them against its list.
                if (msg.data.isNullOrEmpty()) return
                // 列表数据更新
                viewModel.checkAndRefreshMatchItem(msg.data!!)
            }
            else -> {}
        }
    }

    /**
     * Only one listener is held; each call replaces the previous one.
     */
    fun setMatchClickListener(listener: () -> Unit) {
        this.matchClickListener = listener
    }
}
