/*
 * Shows one tab of a match list for the sport given by matchType (0 uses the football detail route
 * and skeleton, any other value the other route and skeleton) and keeps it in step with events,
 * socket pushes and league filters. initViews pushes category and tab into the view model, wires
 * the adapter over viewModel.listData, the calendar, message channels and the socket listener,
 * then restores the saved filter and loads. Quick-filter tabs arrive through
 * viewModel.quickFilters and are rebuilt in refreshBottomFilter. transitionView is expanded and
 * collapsed through transitionShown and refreshTimer, which collapses it about 3 s after the last
 * restart. onResume reloads when more than an hour has passed since the last refresh stamped in
 * loadData.
 */
package com.ft.garnenia.module_match.match.football

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.ExpandQuickFilterListener
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.dialog.createHintActionDialog
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.loadsir.customcallback.DefSkeletonCallBack
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.showView
import com.ft.garnenia.lib_localstore.CacheStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.MatchListQuickFilterBean
import com.ft.garnenia.module_match.bean.MatchTabConfig
import com.ft.garnenia.module_match.databinding.FragmentFootballMatchListBinding
import com.ft.garnenia.module_match.match.MatchListAdapter
import com.ft.garnenia.module_match.match.basketball.cell.BBMatchScoreBinder
import com.ft.garnenia.module_match.match.football.cell.FBMatchListItemBinder
import com.ft.garnenia.module_match.match.manager.MatchLeagueFilterManager
import com.ft.garnenia.module_match.match.manager.TimeSelectController
import com.ft.garnenia.module_match.match.vm.FBMatchListVM
import com.ft.garnenia.module_match.widget.CoverStickyHeadersLinearLayoutManager
import com.ft.garnenia.module_match.widget.MatchCalender
import com.ft.garnenia.module_match.widget.MatchNoteEditActivity
import com.google.gson.Gson
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SimpleCallback
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.util.Timer
import kotlin.concurrent.timer

class MatchListFragment : BaseLoadSirFragment<FBMatchListVM, FragmentFootballMatchListBinding>(),
    IScrollToTopListener, ExpandQuickFilterListener {
    /**
     * Bundle.getInt already returns 0 for a missing key, so 0 is the value whenever no sport was
     * passed.
     */
    val matchType by lazy { arguments?.getInt("matchType") ?: 0 }
    /**
     * The ALL fallback applies only when arguments is null; a bundle without "tab" gives getInt's
     * default of 0, which is then passed to findByCode.
     */
    val tabType by lazy {
        val tab = arguments?.getInt("tab") ?: MatchTabConfig.ALL.code
        MatchTabConfig.findByCode(tab)
    }
    /**
     * Resolved on first use, which is the text-size call in initViews; it throws there if
     * TheRouter has no ILangProvider.
     */
    private val iLangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Entry point for a parent that wants the filter area expanded; it does nothing after the view
     * is destroyed or on the followed tab. tabConfig is set in initViews, so calling this before
     * that throws on the !!.
     */
    override fun expandQuickFilter() {
        if (_binding == null) return
        if (viewModel.tabConfig!!.code == MatchTabConfig.Followed.code) {
            return
        }
        expandQuickFilterDelayed(true, 0)
    }

    /**
     * The adapter holds the same listData object the view model fills, so code here mutates
     * viewModel.listData and then notifies mAdapter. Both trailing flags come from
     * tabType.supportLoadmore.
     */
    val mAdapter by lazy {
        MatchListAdapter(
            matchType,
            tabType.code,
            viewModel.listData,
            this@MatchListFragment,
            tabType.supportLoadmore,
            tabType.supportLoadmore
        )
    }

    companion object {
        /**
         * The keys written here are the ones matchType, tabType and pageName read back, so they
         * must stay identical.
         */
        fun newInstance(matchType: Int, tab: Int): MatchListFragment {
            val fragment = MatchListFragment()
            fragment.arguments = bundleOf(
                "matchType" to matchType,
                "tab" to tab,
            )
            return fragment
        }

        /**
         * 60 × 60 × 1000 = 3,600,000 ms. onResume compares the time since the last refresh against
         * this value.
         */
        const val REFRESH_INTERVAL_MS = 60 * 60 * 1000L  // 1小时
    }

    // 过渡页自动收起的定时器
    private var refreshTimer: Timer? = null

    /**
     * The followed tab gets its own text and icon. Every other tab shares the list icon and takes
     * its message from the when below; unlisted tabs fall back to "no_competition".
     */
    override fun emptyPage(): LoadSirPageWrapper<out Callback> {
        return if (tabType == MatchTabConfig.Followed) {
            //我的关注
            LoadSirPageWrapper(SimpleCallback(R.layout.empty_match_list)) {
                val tvEmpty = it.findViewById<TextView>(R.id.tvEmpty)
                tvEmpty.text = MLang.getString("Go_check_out")
                val ivEmpty = it.findViewById<ImageView>(R.id.ivEmpty)
                ivEmpty.setImageResource(R.drawable.ic_match_empty_follow)
            }
        } else {
            LoadSirPageWrapper(SimpleCallback(R.layout.empty_match_list)) {
                val tvEmpty = it.findViewById<TextView>(R.id.tvEmpty)
                tvEmpty.text = when (tabType) {
                    MatchTabConfig.ALL, MatchTabConfig.Recommend -> MLang.getString("no_competition")
                    MatchTabConfig.Live -> MLang.getString("no_ongoing")
                    MatchTabConfig.Schedule -> MLang.getString("No_schedule_yet")
                    MatchTabConfig.Finished -> MLang.getString("No_results_yet")
                    else -> {
                        MLang.getString("no_competition")
                    }
                }
                val ivEmpty = it.findViewById<ImageView>(R.id.ivEmpty)
                ivEmpty.setImageResource(R.drawable.ic_match_empty_list)
            }
        }
    }

    /**
     * The skeleton is white and switches its drawable on matchType: 0 takes one drawable, any
     * other value takes the other.
     */
    override fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback> {
        return LoadSirPageWrapper(
            DefSkeletonCallBack(
                Color.WHITE,
                if (matchType == 0) R.drawable.bg_skeleton_match else R.drawable.bg_skeleton_match_b
            )
        )
    }

    /**
     * Returning true asks the base page to load data for this fragment.
     */
    override fun needRefreshData() = true

    /**
     * The refresh layout is handed to the base class as the view its load pages attach to.
     */
    override fun getRegisterTarget(): Any? {
        return binding.includeContent.refreshLayout
    }

    /**
     * Read live from the view model. Elsewhere it is multiplied by 1000 before TimeUtils.isToday,
     * so it is in seconds; 0 is used for today on the schedule and finished tabs.
     */
    val selectedDate: Long get() = viewModel.timestamp

    //时间选择控制器
    private var timeSelector: TimeSelectController? = null


    /**
     * 返回当前列表数据总数
     */
    fun getMatchCount(): Int = viewModel.listData.size

    /**
     * 时间过滤模式，从 Tab 配置读取
     */
    private fun getTimeFilterMode(): Int = viewModel.tabConfig!!.hasTimeFilter

    /**
     * 存储过渡页是否显示的状态
     */
    var transitionShown = true
    /**
     * initViews already loads data, so the first onResume skips the staleness check below.
     */
    private var firstResume = true       // 第一次resume时不走时间判断

    /**
     * Load-more is offered on every tab except Live.
     */
    override fun getLoadMoreProxy(): ILoadMoreAble {
        return SLMixProxy(
            binding.includeContent.refreshLayout,
            mAdapter,
            hasLoadMore = tabType != MatchTabConfig.Live
        )
    }

    /**
     * Order matters here. category and tabConfig must be set before initCalendarView, whose
     * getTimeFilterMode dereferences tabConfig with !!. They must also be set before
     * restoreSavedFilter and loadData2, which run last.
     */
    override fun initViews() {
        binding.tvLoginTip.text = MLang.getString("view_your_favorite_matches")
        binding.tvLogin.text = MLang.getString("Go_to_login")
        binding.matchListLayout.setBackgroundColor(KBColor.cardBg.getSkinColor())
        initViewForLoginState()
        viewModel.category = matchType
        viewModel.tabConfig = tabType
        binding.includeContent.refreshLayout.setEnableLoadMore(false)
        binding.includeContent.recyclerView.layoutManager =
            CoverStickyHeadersLinearLayoutManager<ViewBinding>(context)
        binding.includeContent.recyclerView.adapter = mAdapter
        binding.includeContent.recyclerView.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every attached child gets a 4 dp top gap, which spaces the rows.
                parent.getChildViewHolder(view) ?: return
                outRect.top = 4.dpToPx()
            }
        })
        // 禁用默认的item动画
        binding.includeContent.recyclerView.itemAnimator = null

        // 我的关注 tab：不显示过渡动画区域
        if (tabType == MatchTabConfig.Followed) {
            // Both branches set the same 48 dp margin on the top/refresh button; only the
            // visibility of the transition area differs.
            _binding?.apply {
                transitionView.setVisibleIf(false)
                (ivTopAndRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                    48.dpToPx()
            }
        } else {
            // 其他 tab 正常显示过渡动画
            _binding?.apply {
                transitionView.setVisibleIf(true)
                (ivTopAndRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                    48.dpToPx()
            }
        }
        // Quick-filter label is 15sp for Chinese and 10sp for every other language.
        _binding?.tvQuickFilter?.setTextSize(if (iLangProvider.isChinese()) 15f else 10f)
        initEvent()
        initCalendarView()
        initAdapter()
        initListener()
        registerSocketRefreshListener()
        // showPageLoading(false), then the saved filter is restored, then the first load starts.
        viewModel.showPageLoading(false)
        viewModel.restoreSavedFilter()
        loadData2()
    }

    /**
     * The login prompt appears only when the user is logged out and this is the followed tab. The
     * EVENT_LOGIN channel re-runs this so the prompt hides after login.
     */
    private fun initViewForLoginState() {
        if (!UserInfoStore.isLoggedIn() && tabType.code == MatchTabConfig.Followed.code) {
            binding.llLogin.setVisible()
            binding.tvLogin.onDefaultClick {
                UserInfoStore.checkLoggedIn()
            }
        } else binding.llLogin.setGone()
    }

    /**
     * The watcher is tied to this fragment. Each block reacts to a named channel sent elsewhere
     * through MsgSender.
     */
    private fun initEvent() {
        MsgWatcher(this) {
            // After login the prompt visibility is rechecked and the list reloads with a loading
            // state.
            observeChannels("EVENT_LOGIN") {
                initViewForLoginState()
                viewModel.showLoading(true)
                loadData2()
            }
            observeChannels("event_match_note_edit") {
                // The sender stores category as matchType + 1, as in the llMatchNote click below,
                // so 1 is subtracted before comparing. For example, sport 1 is sent as 2, and 2 −
                // 1 = 1 matches.
                if (it.getInt("matchCategory", 1) - 1 == matchType) {
                    restoreMatchNote()
                }
            }
            observeChannels("match_list_switch_change") {
                val isIndex = it.getBoolean("isIndex", false)
                // These flags live on the binder classes, not on this fragment, so the switch
                // affects every list that uses those binders; a full rebind redraws the rows.
                FBMatchListItemBinder.indexMode = isIndex
                BBMatchScoreBinder.indexMode = isIndex
                mAdapter.notifyDataSetChanged()
            }
            observeChannels("MATCH_FOLLOW_EVENT") {
                // This local matchType shadows the property, which is why the comparison below
                // qualifies the fragment's own value.
                val matchType = it.getInt("matchType", 0)
                if (matchType != this@MatchListFragment.matchType) return@observeChannels
                val matchId = it.getLong("matchId", 0)
                val subscribe = it.getBoolean("isSubscribe")
                //更新数据
                var position = -1
                val size = viewModel.listData.size
                for (index in 0 until size) {
                    val data = viewModel.listData[index]
                    if (data is MatchDetailBean && data.matchID == matchId) {
                        position = index
                        data.subscribed = subscribe
                        mAdapter.notifyDataSetChanged()
                        break
                    }
                }
                //判断当前tab是否是我的关注的tab
                if (tabType == MatchTabConfig.Followed) {
                    // On the followed tab a new follow reloads the whole list, because the row may
                    // not be present yet. An unfollow removes the row locally and switches to the
                    // empty page once nothing is left.
                    if (subscribe) {
                        loadData2()
                    } else {
                        viewModel.removeItemIfValid(position)
                        if (viewModel.listData.isNullOrEmpty()) {
                            showEmpty()
                        }
                    }
                }
            }
            //批量取消关注
            observeChannels("match_follow_remove_finished") {
                // Batch unfollow only triggers a silent reload for the same sport.
                if (it.getInt("matchType") == this@MatchListFragment.matchType) {
                    loadData2(LoadingType.SILENT)
                }
            }
        }
    }

    private fun initListener() {
        val c = binding
        //刷新按钮
        c.ivTopAndRefresh.onDefaultClick {
            // Clearing the list before reloading makes the loading state show over an empty list.
            // The button spins 3 × 360° = 1080° over 2 s while the reload runs.
            viewModel.listData.clear()
            mAdapter.notifyDataSetChanged()
            viewModel.showLoading(true)
            c.ivTopAndRefresh.animate().rotationBy(360f * 3).setDuration(2000).start()
            loadData2()
        }
        // 下箭头展开快速筛选
        c.clQuickFilter.onDefaultClick {
            expandQuickFilterDelayed(true, 0)
        }

        //滑动时收起过渡页
        c.includeContent.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Every scroll state change cancels the pending auto-collapse. Only a fling (SETTLING)
            // collapses the transition area at once; drag and idle just stop the countdown.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //滚动状态变化时取消定时器
                refreshTimer?.cancel()
                refreshTimer = null
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    expandQuickFilterDelayed(false, 0)
                }
            }
        })
    }

    private fun initAdapter() {
        // Load-more starts in the finished state. The click listener below dispatches on the view
        // id the adapter reports.
        mAdapter.loadMoreModule.loadMoreEnd()
        mAdapter.clickListener = { viewId: Int, position: Int, data: MatchDetailBean? ->
            if (viewId == R.id.ivSubscribe) {
                //关注
                if (data != null) {
                    // Nothing happens when checkLoggedIn returns false. On the followed tab the
                    // row is removed when data.subscribed reads false after subscribeMatch
                    // returns.
                    if (UserInfoStore.checkLoggedIn()) {
                        viewModel.subscribeMatch(data.subscribed, data.matchID)
                        if (tabType == MatchTabConfig.Followed && !data.subscribed) {
                            viewModel.removeItemAt(position)
                        }
                    }
                }
            } else if (viewId == R.id.tvRemoveAll) {
                requireActivity().createHintActionDialog(
                    MLang.getString("want_to_remove"),
                    confirmStr = MLang.getString("Remove")
                ) {
                    viewModel.removeAllEndFollowMatch()
                }.show()
            } else if (viewId == R.id.itemLayout) {
                // matchType 0 opens the football detail route, any other value opens the other
                // route. A null bean sends matchId 0.
                if (matchType == 0)
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", data?.matchID ?: 0L)
                        .withBoolean("flow_balance",true)
                        .navigation()
                else
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", data?.matchID ?: 0L)
                        .withBoolean("flow_balance",true)
                        .navigation()
            } else if (viewId == R.id.llMatchNote) {
                // The bean is stored as JSON with category = matchType + 1 before the note editor
                // opens. restoreMatchNote reads the same "match_bean" entry back.
                LocalStore.localStoreMap.put("match_bean", Gson().toJson(data?.apply {
                    this.category = this@MatchListFragment.matchType + 1
                }))
                MatchNoteEditActivity.start(requireActivity())
            }
        }
    }

    /**
     * 初始化日历过滤视图，根据配置显示并处理日期选择回调
     */
    private fun initCalendarView() {
        // The calendar row and button exist only when the tab's time-filter mode is non-zero. Both
        // date paths then do the same four steps.
        val c = binding
        if (getTimeFilterMode() != 0) {
            c.flCalendar.showView()
            timeSelector = TimeSelectController(
                c.rvCalendar,
                getTimeFilterMode()
            ) {
                viewModel.showLoading(true)
                // The row selector reports a time object whose seconds value is used. The dialog
                // path passes its value directly and first syncs the row through selectOrInsert.
                viewModel.changeRequestTime(it.seconds)
                // The saved-filter key includes the timestamp, so it must be applied after
                // changeRequestTime has updated the date.
                applySavedFilter()
                expandQuickFilter()
            }
            c.flCalender.onDefaultClick {
                XPopup.Builder(requireContext()).asCustom(
                    MatchCalender(
                        requireActivity(),
                        viewModel.category,
                        viewModel.tabConfig!!.code,
                        viewModel.timestamp
                    ) { time ->
                        timeSelector?.selectOrInsert(time)
                        viewModel.showLoading(true)
                        viewModel.changeRequestTime(time)
                        applySavedFilter()
                        expandQuickFilter()
                    },
                ).show()
            }
        }
    }


    /**
     * Rebuilds the quick-filter tabs from scratch, one padded 15sp TextView per bean. It shows
     * tabLayout, makes clQuickFilter invisible and restarts the 3 s collapse countdown.
     */
    private fun refreshBottomFilter(matchListQuickFilterBeans: List<MatchListQuickFilterBean>) {
        val binding = _binding ?: return
        matchListQuickFilterBeans.forEach {
            Log.i("refreshBottomFilter", "refreshBottomFilter: ${Gson().toJson(it)}")
        }
        binding.tabLayout.setVisibleOrInvisible(true)
        binding.clQuickFilter.setVisibleOrInvisible(false)
        binding.tabLayout.apply {
            this.removeAllViews()
            //重启定时器
            restartRefreshTimer()
            matchListQuickFilterBeans.forEach { bean ->
                addView(TextView(this.context).apply {
                    text = bean.name
                    gravity = Gravity.CENTER
                    setPadding(18.dpToPx(), 6.dpToPx(), 18.dpToPx(), 6.dpToPx())
                    setTextSize(15f)
                })
            }
            //配置相应点击状态
            configTabLayoutConfig {
                //选中回调
                onSelectIndexChange = onSelectIndexChange@{ index, selectIndexList, fromIndex, reselect ->
                    if (reselect) {
                        //动画进行中时恢复选中项
                        if (binding.transitionView.isScaling) {
                            tabLayout.setCurrentItem(index)
                            return@onSelectIndexChange
                        }
                        //进行筛选
                        val filters = viewModel.quickFilters.value
                        // The group key is the name of the current tab, or the translated "all"
                        // when filters are missing.
                        val leagueGroupKey = filters?.get(tabLayout.currentItemIndex)?.name ?: MLang.getString(
                            "all")
                        val bundle = Bundle().apply {
                            putString("league_group_key", leagueGroupKey)
                            putInt("League_type", filters?.get(tabLayout.currentItemIndex)?.type ?: 0)
                            putBoolean("is_select_all", true)
                            putInt("match_type",viewModel.category)//0: 足球 1: 篮球
                            putInt("match_tab",viewModel.tabConfig!!.code)
                            putBoolean("need_expand_quick_fliter",true)
                        }
                        // On schedule and finished tabs the date is normalized so today is always
                        // stored as 0. Example: timestamp 0 with yesterday selected in the row
                        // sets timestamp to yesterday's seconds. A non-zero timestamp that falls
                        // on today is reset to 0.
                        if (viewModel.tabConfig == MatchTabConfig.Schedule ||
                            viewModel.tabConfig == MatchTabConfig.Finished) {
                            val requestTimestamp = viewModel.timestamp
                            if (requestTimestamp == 0L) {
                                viewModel.timestamp = if (TimeUtils.isToday((timeSelector?.getSelectedSeconds() ?: 0L) * 1000L)) 0L else timeSelector?.getSelectedSeconds() ?: 0L
                            } else {
                                if (TimeUtils.isToday(viewModel.timestamp * 1000L)) {
                                    viewModel.timestamp = 0L
                                }
                            }
                        }
                        //通知更改筛选条件
                        MsgSender.instance.dispatch("filter_league_event", bundle)
                    }
                }
            }

            // Runs after the tabs are rebuilt so the saved selection can find its index.
            applySavedFilter()
        }
    }

    private fun handleSocketMsg(it: SocketMsg) {
        // Only list-update actions are handled, and empty payloads are dropped before the view
        // model sees them.
        if (it.action == SocketAction.FootBall_List || it.action == SocketAction.BasketBall_List) {
            if (it.data.isNullOrEmpty()) return
            viewModel.checkAndRefreshMatchItem(it.data!!)
        }
    }

    private fun registerSocketRefreshListener() {
        // Schedule and finished tabs get no live updates. Both sport branches register the same
        // handler, bound to this fragment's lifecycle.
        if (tabType != MatchTabConfig.Schedule && tabType != MatchTabConfig.Finished) {
            if (matchType == 0) {
                WebSocketHelper.registerWithLifecycle(lifecycle) { _, msg ->
                    handleSocketMsg(msg)
                }
            } else {
                WebSocketHelper.registerWithLifecycle(lifecycle) { _, msg ->
                    handleSocketMsg(msg)
                }
            }
        }
    }

    /**
     * Applies a league selection from outside. It marks the matching tab, expands if asked, shows
     * loading, filters by ids and type, then scrolls to the top.
     */
    fun applyLeagueFilter(ids: List<Long>, type: Int, typeName: String, isSelectAll: Boolean, needExpandQuickFilter:Boolean) {
        selectQuickFilter(type, typeName, isSelectAll)
        if (needExpandQuickFilter) {
            expandQuickFilterDelayed(true, 0)
        }
        viewModel.showLoading(true)
        viewModel.filterByCompetitions(ids, type)
        _binding?.includeContent?.recyclerView?.let { recyclerView ->
            recyclerView.scrollToTop()
        }
    }

    /**
     * 选中与类型对应的快速筛选 tab，并更新下箭头文字
     */
    private fun selectQuickFilter(type: Int, name: String, isSelectAll: Boolean) {
        // With select-all the tab whose type matches is chosen and the label shows name. If no tab
        // matches, the first tab is chosen and the label reads "all". Without select-all the first
        // tab is always chosen with the "all" label.
        if (isSelectAll) {
            val filters = viewModel.quickFilters.value
            var index = -1
            if (filters != null) {
                index = filters.indexOfFirst { it.type == type }
            }
            _binding?.apply {
                tabLayout.setCurrentItem(if (index >= 0) index else 0)
                tvQuickFilter.text = if (index < 0) MLang.getString("all") else name
            }
        } else {
            _binding?.apply {
                tabLayout.setCurrentItem(0)
                tvQuickFilter.text = MLang.getString("all")
            }
        }
    }

    // 应用已保存的联赛筛选条件
    private fun applySavedFilter() {
        // The key combines sport, tab code and date; for example category 1, tab code 2 and
        // timestamp 0 give "1_2_0". Each date of each tab therefore keeps its own filter.
        val key = "${viewModel.category}_${viewModel.tabConfig!!.code}_${viewModel.timestamp}"
        val savedFilter = MatchLeagueFilterManager.getSavedFilter(key)
        if (savedFilter == null) {
            selectQuickFilter(0, MLang.getString("all"), true)
        } else {
            selectQuickFilter(savedFilter.type, savedFilter.key, savedFilter.isSelectAll)
        }
        // The filter area is expanded after every restore, whether or not a filter was found.
        expandQuickFilterDelayed(true, 0)
    }

    fun restoreMatchNote() {
        // Only the followed tab refreshes notes in place. Any failure reading or parsing the
        // stored bean is caught and only printed, so the list stays as it was.
        if (tabType != MatchTabConfig.Followed) return
        try {
            val data = LocalStore.localStoreMap.getString("match_bean")
            val bean = Gson().fromJson(data, MatchDetailBean::class.java)
            viewModel.postUpdateMatchNote(
                bean.matchID,
                bean.category,
                bean.userNote?.content.orEmpty(),
                bean.userNote?.focus_team_id ?: 0L
            )
            // 更新列表中对应的 item
            viewModel.listData.forEachIndexed { index, it ->
                if (it is MatchDetailBean && it.matchID == bean.matchID) {
                    it.userNote = bean.userNote
                    // The notification goes through listData itself, not through mAdapter.
                    viewModel.listData.notifyItemChanged(index)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing until quick filters exist. It hops to the UI thread because refreshTimer calls
     * it from its own thread. Expanding when hidden starts the transition after delayedTime;
     * expanding when shown only restarts the countdown. Collapsing acts only when shown. Every
     * caller here passes 0 as the delay.
     */
    private fun expandQuickFilterDelayed(needExpandQuickFilter: Boolean, delayedTime: Long) {
        val existTabs = viewModel.quickFilters.value
        if (existTabs.isNullOrEmpty()) return
        requireActivity().runOnUiThread {
            val shouldShow = needExpandQuickFilter
            if (shouldShow) {
                if (!transitionShown) {
                    // 过渡页隐藏时 -> 显示过渡页，启动定时器
                    _binding?.root?.postDelayed({
                        startTransitionAndRefresh()
                    }, delayedTime)
                } else {
                    // 过渡页已显示 -> 重启定时器
                    restartRefreshTimer()
                }
            } else {
                if (transitionShown) {
                    // 关闭过渡页
                    refreshTimer?.cancel()
                    refreshTimer = null
                    transitionShown = false
                    _binding?.transitionView?.transitionToFirst()
                }
            }
        }
    }

    private fun startTransitionAndRefresh() {
        // The flag is set before the timer starts, so the first tick sees the area as shown and
        // collapses it.
        transitionShown = true
        _binding!!.transitionView.transitionToSecond()
        restartRefreshTimer()
    }

    /**
     * The timer's first tick comes after 3000 ms, then every 1000 ms. The first tick collapses the
     * area and cancels the timer, so it acts once. For example, a restart at t = 0 collapses at
     * about 3 s unless a scroll or another restart comes first.
     */
    private fun restartRefreshTimer() {
        refreshTimer?.cancel()
        refreshTimer = null
        refreshTimer = timer("", initialDelay = 3000, period = 1000) {
            expandQuickFilterDelayed(false,0)
        }
    }

    /**
     * Cancelling here stops ticks from reaching binding-dependent code after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshTimer?.cancel()
        refreshTimer = null
    }

    override fun bindingData() {
        super.bindingData()
        // An empty filter list is ignored, leaving the old tabs in place.
        observeInViewLifecycle(viewModel.quickFilters) {
            if (it.isNotEmpty())
                refreshBottomFilter(it)
        }
        observeInViewLifecycle(viewModel.emptyState) {
            // A null empty state counts as empty, so the transition area is visible only when the
            // state is false.
            _binding?.transitionView?.setVisibleIf(!(viewModel.emptyState.value ?: true))
        }
    }

    /**
     * The loading state is shown before the base class reloads.
     */
    override fun onReload() {
        viewModel.showLoading(true)
        super.onReload()
    }

    override fun onResume() {
        super.onResume()
        // 第一次 onResume 不执行时间判断
        if (firstResume) {
            firstResume = false
            return
        }

        // Example: last refresh at 10:00 and resume at 11:05 gives 65 minutes, which is over 60,
        // so a toast is shown and the list reloads. The stamp is written in loadData on each
        // refresh.
        val lastBrowseTimestamp = CacheStore.browseMatchListTimestamp
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastBrowseTimestamp > REFRESH_INTERVAL_MS) {
            toastInfo("间隔时间已经超过3600秒，开始刷新", true)
            loadData2()
        }
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Only refresh loads move the stamp, so load-more pages do not delay the hourly reload.
        if (isRefresh) {
            val browseMatchListTimestamp2 = System.currentTimeMillis()
            CacheStore.browseMatchListTimestamp = browseMatchListTimestamp2;
        }
    }

    override fun notifyContentScrollToTop() {
        // Scroll-to-top with auto refresh happens only while loadingFlag is true; otherwise the
        // call is ignored.
        if (viewModel.loadingFlag.value == true) {
            _binding?.apply {
                val recyclerView = includeContent.recyclerView
                recyclerView.scrollToTop()
                includeContent.refreshLayout.autoRefresh()
            }
        }
    }

    override fun pageName(): String {
        // Reads the tab argument again, which is null when the fragment has no arguments.
        val tabIndex = arguments?.getInt("tab");
        return MatchTabConfig.findByCode(tabIndex).getLangTranslation()
    }

    override fun applySkin() {
        super.applySkin()
        // Reapplies the card background after a skin change, as initViews does on creation.
        binding.matchListLayout.setBackgroundColor(KBColor.cardBg.getSkinColor())
    }

}
