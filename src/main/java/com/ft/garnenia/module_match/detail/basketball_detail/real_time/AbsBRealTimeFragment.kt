/*
 * Shows the real-time page of a basketball match: a per-quarter score table, technical stats, a
 * progress view, a banner and a tabbed feed of live text events. Data comes from three places: the
 * view model's matchEventData and bannerData, messenger channels that post match detail, and
 * websocket pushes for real-time events and list updates. Each non-null event redraws stats,
 * progress and scores, then rebuilds or refreshes the live tabs, then calls subscribeData.
 * subscribeData subscribes every time but registers its socket listener only once per view. Pushed
 * stats are merged by type into the view model's current event, and loop or list data is merged
 * into viewModel.matchDetail before scores are redrawn.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.resolveSkinColor
import com.ft.garnenia.lib_base.ext.goneAll
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.visibleAll
import com.ft.garnenia.lib_base.ext.adapter.ifNotZero
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.isEnd
import com.ft.garnenia.module_match.databinding.MatchFragmentBRealTimeBinding
import com.ft.garnenia.module_match.databinding.MatchItemRealtimeTabBinding
import com.ft.garnenia.module_match.detail.LangProviderLookup
import com.ft.garnenia.module_match.detail.bean.BMatchEventVo
import com.ft.garnenia.module_match.detail.bean.BTlive
import com.ft.garnenia.module_match.detail.bean.BannerVo
import com.ft.garnenia.module_match.detail.bean.FBUtil
import com.ft.garnenia.module_match.detail.bean.MatchStartState
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.live.LiveAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.concurrent.LinkedBlockingQueue

/**
 * Abstract, so a subclass provides the concrete fragment; that subclass can restyle the tabs
 * through the open bindTabView.
 */
abstract class AbsBRealTimeFragment : BaseLoadSirFragment<BRealTimeVM, MatchFragmentBRealTimeBinding>() {

    /**
     * Index into the event's tlive list for the visible live tab. It is set by onMatchEventChanged
     * and by the tab layout's selection callback, and read whenever live events are reloaded.
     */
    var selectedTab = 0
    var realTimeJob: Job? = null
    var listJob: Job? = null
    @Volatile
    var subscribed = false
    @Volatile
    var refreshing = false
    /**
     * Makes sure registerWithLifecycle runs once per view; onDestroyView sets it back to false so
     * the next view registers again.
     */
    private var socketListening = false

    @Volatile
    var lastEvent: BMatchEventVo? = null

    val langProvider: ILangProvider by lazy {
        LangProviderLookup()
    }
    /**
     * One Tab per tlive period, in the same order as the tab layout's children, so index i refers
     * to both lists.
     */
    val tabs = mutableListOf<Tab>()
    /**
     * Starts with an empty list and is filled by updateBanners; it is created on first use, and
     * initBanner attaches it to topBanner.
     */
    val bannerAdapter: BannerImageAdapter<BannerVo.ItemVo> by lazy(LazyThreadSafetyMode.NONE) {
        object : BannerImageAdapter<BannerVo.ItemVo>(mutableListOf()) {
            override fun onBindView(holder: BannerImageHolder, data: BannerVo.ItemVo, position: Int, size: Int) {
            }
        }
    }

    override fun pageName(): String? {
        return "实时"
    }

    /**
     * The messenger observers are tied to this fragment, while the LiveData observers follow the
     * view lifecycle.
     */
    override fun bindingData() {
        //订阅滚球消息
        MsgWatcher.invoke(this) {
            // A bundle without a detailInfo parcel is ignored.
            observeChannels(arrayOf("match_detail_info_loop")) { bundle ->
                val bean = bundle.getParcelable<MatchDetailBean>("detailInfo") ?: return@observeChannels
                onLoopDataChanged(bean)
            }
            // the detail the activity posts once it has it: the page's match, then its process
            observeChannels("match_detail_info", MatchDetailBundleHandler(this@AbsBRealTimeFragment))
        }
        observeInViewLifecycle(viewModel.matchEventData) {
            onMatchEventChanged(it)
        }

        observeInViewLifecycle(viewModel.bannerData) {
            onBannersChanged(it)
        }
    }

    /**
     * A null event or a missing binding stops here, so no redraw and no socket subscription happen
     * for that emission.
     */
    private fun onMatchEventChanged(it: BMatchEventVo?) {
        if (it == null) {
            return
        }
        val bm = get_binding() ?: return
        updateStats(it)
        updateProgress(it)
        updateScores()

        val hasTLive = !it.tlive.isNullOrEmpty()
        val views = arrayOf<View>(bm.tabContainer, bm.cslTLive)
        if (hasTLive) {
            visibleAll(*views)
            // 未结束的比赛默认选中最后一个有直播数据的tab
            if (viewModel.matchDetail?.isEnd() != true) {
                if (!it.tlive.isNullOrEmpty()) {
                    for (i in it.tlive!!.indices) {
                        val tlives = it.tlive?.getOrNull(i)?.tlives
                        if (!tlives.isNullOrEmpty()) {
                            selectedTab = i
                        }
                    }
                    if (selectedTab < 0) {
                        selectedTab = 0;
                    }
                }
            }
            refreshTLiveTab(it)
        } else {
            goneAll(*views)
        }

        // Runs for every non-null event, including events with no live data.
        subscribeData()
    }

    /**
     * Rebuilds the tab row only when the event has more periods than there are tabs; for example,
     * 2 tabs and 3 periods cause a rebuild. Otherwise it only reloads the current tab's events. It
     * uses binding directly, so the view must exist.
     */
    fun refreshTLiveTab(it: BMatchEventVo) {
        val bm = binding

        if (tabs.size < (it.tlive?.size ?: 0)) {
            tabs.clear()
            bm.tabLayout.removeAllViews()
            it.tlive?.forEachIndexed { index, _ ->
                tabs.add(Tab(it.tlive!![index].periodName, index == 0))
            }

            tabs.forEach {
                // Inflated with no parent, then added to tabLayout as a child in the same order as
                // tabs.
                val inflate = LayoutInflater.from(
                    context
                ).inflate(R.layout.match_item_realtime_tab, null, false)
                bindTabView(it.selected, it.tabName, inflate)
                bm.tabLayout.addView(inflate)
            }
            bm.tabLayout.configTabLayoutConfig {
                // Takes the first selected index; an empty selection leaves selectedTab unchanged.
                // It restyles every child, then reloads events from the latest matchEventData, or
                // from the event captured at build time if there is none.
                onSelectIndexChange = onSelectIndexChange@{ _, selectIndexList, _, _ ->
                    selectedTab = selectIndexList.firstOrNull() ?: return@onSelectIndexChange
                    tabs.forEachIndexed { index, tab ->
                        tab.selected = index == selectedTab
                    }
                    (0 until bm.tabLayout.childCount).forEach { i -> bindTabView(tabs[i].selected, tabs[i].tabName, bm.tabLayout.getChildAt(i)) }
                    handleTLiveEvent((viewModel.matchEventData.value?.tlive ?: it.tlive)?.getOrNull(selectedTab)?.tlives, true)
                }
            }
            // notify = false keeps the selection callback from running, so the next two lines do
            // its styling and loading directly.
            bm.tabLayout.setCurrentItem(selectedTab, notify = false)
            (0 until bm.tabLayout.childCount).forEach { i -> bindTabView(tabs[i].selected, tabs[i].tabName, bm.tabLayout.getChildAt(i)) }
            // isRefresh = true makes handleTLiveEvent push the list even when nothing new arrived.
            handleTLiveEvent(it.tlive?.get(selectedTab)?.tlives, true)
        } else {
            // tab数量未增加时只刷新当前tab的直播事件
            if ((it.tlive?.size ?: 0) > selectedTab) {
                handleTLiveEvent(it.tlive?.get(selectedTab)?.tlives)
            }
        }
    }

    /**
     * Diffs against tLiveList by equality, stores the new list as the baseline, then passes the
     * full list to updateTLiveEvents on a refresh or when entries were added. For example, old
     * [a,b] and new [a,b,c] gives added [c], so it updates. New [a] adds nothing, so it updates
     * only on a refresh. It stops if the binding is gone or rvTLive's adapter is not a
     * LiveAdapter.
     */
    fun handleTLiveEvent(tliveList: List<BTlive>?, isRefresh: Boolean = false) {
        var oldList = ArrayList<BTlive>()
        var newList = ArrayList<BTlive>()
        var addList = ArrayList<BTlive>()
        // tLiveJob always holds the most recently launched job.
        tLiveJob = lifecycleScope.launch {
            oldList = ArrayList(tLiveList)
            newList = ArrayList(tliveList.orEmpty())
            addList = ArrayList(newList.filter { it !in oldList })
            tLiveList = newList
            val adapter = get_binding()?.rvTLive?.adapter as? LiveAdapter ?: return@launch
            if (isRefresh || addList.isNotEmpty()) {
                updateTLiveEvents(newList, mutableListOf(), mutableListOf(), mutableListOf(), isRefresh)
            }
        }
    }


    /**
     * Visibility is set before the null check, so a null BannerVo or an empty banner list hides
     * the layout.
     */
    private fun onBannersChanged(it: BannerVo?) {
        get_binding()?.bannerLayout?.setVisibleIf(it?.banners?.isNotEmpty() == true)

        if (it == null) {
            return
        }
        updateBanners(it)
    }

    //实时设置banner数据
    fun updateBanners(it: BannerVo?) {
        bannerAdapter.setDatas(it?.banners)
    }

    fun updateProgress(it: BMatchEventVo) {
        binding.progressView.setProcessData(
            lifecycleScope,
            it,
            viewModel.matchDetail
        )
    }

    fun updateStats(it: BMatchEventVo) {
        binding.statsView.bindData(viewModel.matchDetail, it)
    }

    /**
     * Does nothing until viewModel.matchDetail exists. statusID and remainTime go through
     * ifNotZero, and scores are copied only when non-null.
     */
    fun onLoopDataChanged(bean: MatchDetailBean) {
        val detailBean = viewModel.matchDetail ?: return
        // 合并直播状态
        bean.statusID.ifNotZero {
            detailBean.statusID = it
        }
        // 比分更新（来自滚球）
        bean.homeScores?.let { detailBean.homeScores = it }
        bean.awayScores?.let { detailBean.awayScores = it }
        bean.remainTime.ifNotZero {
            detailBean.remainTime = it
        }

        // Redraws the score table when either side has a score string.
        if (detailBean.homeScores != null || detailBean.awayScores != null) {
            updateScores()
        }
    }

    /**
     * Stats are merged in place by type into the view model's current event; a pushed stat with no
     * matching type is dropped. The stats view is then rebound with that updated event.
     */
    fun handleRealTimeSubscribeData(bean: BMatchEventVo) {
        LogUtils.e("socket-BasketBall_RealTime-$bean")
        val eventVo = viewModel.matchEventData.value
        bean.stats?.let { stats ->
            // 按类型把推送的技术统计合并到当前数据
            for (stat in stats) {
                eventVo?.stats?.forEach { old ->
                    if (old.type == stat.type) {
                        old.home = stat.home
                        old.away = stat.away
                    }
                }
            }
            if (eventVo != null) {
                get_binding()?.statsView?.bindData(viewModel.matchDetail, eventVo)
            }
        }
        lifecycleScope.launch {
            // The progress view gets the pushed bean itself, not the merged event.
            get_binding()?.progressView?.setProcessData(lifecycleScope, bean, viewModel.matchDetail)
        }
        // Non-empty pushed tlive replaces the current event's tlive, then refreshTLiveTab either
        // adds tabs or reloads the selected one.
        if (!bean.tlive.isNullOrEmpty()) {
            bean.tlive?.let { tlive ->
                viewModel.matchEventData.value?.tlive = tlive
                refreshTLiveTab(bean)
            }
        }
    }

    /**
     * The last list passed to handleTLiveEvent, used as the baseline for its diff.
     */
    var tLiveJob: Job? = null
    var tLiveList: List<BTlive> = ArrayList()

    /**
     * Cleared in onDestroyView.
     */
    val detailQueue = LinkedBlockingQueue<MatchDetailBean>()
    var currentKey = ""

    /**
     * Re-applies skin colors to the score table's header and team names; score values are colored
     * in updateScoreViews.
     */
    override fun applySkin() {
        super.applySkin()

        binding.layoutSore.viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.layoutSore.tvTeamTip.applyTextColor(KBColor.subtitle)
        binding.layoutSore.tvFirstQuarter.applyTextColor(KBColor.subtitle)
        binding.layoutSore.tvSecondQuarter.applyTextColor(KBColor.subtitle)
        binding.layoutSore.tvThirdQuarter.applyTextColor(KBColor.subtitle)
        binding.layoutSore.tvFourthQuarter.applyTextColor(KBColor.subtitle)
        binding.layoutSore.tvOvertime.applyTextColor(KBColor.subtitle)
        binding.layoutSore.tvTotalScore.applyTextColor(KBColor.subtitle)

        binding.layoutSore.tvHomeTeamName.applyTextColor(KBColor.title)
        binding.layoutSore.tvAwayTeamName.applyTextColor(KBColor.title)
    }

    /**
     * Ordered Q1 to Q4, then overtime, matching scoreParser's indices; the views are read once on
     * first access.
     */
    val homeScoreViews: List<TextView?> by lazy {
        listOf(
            get_binding()?.layoutSore?.tvHomeFirstQuarter,
            get_binding()?.layoutSore?.tvHomeSecondQuarter,
            get_binding()?.layoutSore?.tvHomeThirdQuarter,
            get_binding()?.layoutSore?.tvHomeFourthQuarter,
            get_binding()?.layoutSore?.tvHomeOvertime
        )
    }

    val awayScoreViews: List<TextView?> by lazy {
        listOf(
            get_binding()?.layoutSore?.tvAwayFirstQuarter,
            get_binding()?.layoutSore?.tvAwaySecondQuarter,
            get_binding()?.layoutSore?.tvAwayThirdQuarter,
            get_binding()?.layoutSore?.tvAwayFourthQuarter,
            get_binding()?.layoutSore?.tvAwayOvertime
        )
    }
    /**
     * Length of every list scoreParser returns and of both view lists.
     */
    val periodCount = 5  // Q1~Q4 + OT

    // 按逗号拆分每节比分，固定为 periodCount 个，缺失或非数字记为 0
    var scoreParser: (String?) -> List<Int> = { raw ->
        raw?.split(",")?.let { parts ->
            MutableList(periodCount) { i -> parts.getOrNull(i)?.toIntOrNull() ?: 0 }
        } ?: List(periodCount) { 0 }
    }

    /**
     * Scores come from viewModel.matchDetail. Each total is the sum of all five values, overtime
     * included. For example, "25,20,18,22,5" gives 90, while "10,12" parses to [10,12,0,0,0] and
     * gives 22.
     */
    fun updateScores() {
        val homeScores = scoreParser(viewModel.matchDetail?.homeScores)
        var awayScores = scoreParser(viewModel.matchDetail?.awayScores)
        val homeTotal = homeScores.reduce { acc, v -> acc + v }
        val awayTotal = awayScores.reduce { acc, v -> acc + v }

        get_binding()?.layoutSore?.apply {
            tvTeamTip.text = MLang.getString("team")
            tvFirstQuarter.text = MLang.getString("Q1")
            tvSecondQuarter.text = MLang.getString("Q2")
            tvThirdQuarter.text = MLang.getString("Q3")
            tvFourthQuarter.text = MLang.getString("Q4")
            tvOvertime.text = MLang.getString("Overtime")
            tvTotalScore.text = MLang.getString("Total_score")

            tvHomeTeamName.text = viewModel.matchDetail?.homeTeamName
            tvAwayTeamName.text = viewModel.matchDetail?.awayTeamName

            // A null view skips only that period, so the other periods are still updated.
            for (i in 0 until periodCount) {
                val homeTv = homeScoreViews[i] ?: continue
                val awayTv = awayScoreViews[i] ?: continue
                val homeScore = homeScores[i]
                val awayScore = awayScores[i]
                updateScoreViews(
                    homeScore,
                    awayScore,
                    homeTv,
                    awayTv
                )
            }

            // The overtime row is shown only when both sides' overtime values are non-zero; home 5
            // and away 0 hides it.
            val isOverTimeItem =
                (homeScores.last() != 0 && awayScores.last() != 0)
            if (isOverTimeItem) llOvertimeQuarter.setVisible() else llOvertimeQuarter.setGone()

            // The totals are colored and formatted by the same rules as the periods.
            updateScoreViews(
                homeTotal,
                awayTotal,
                tvHomeTotalScore,
                tvAwayTotalScore
            )
        }
    }

    /**
     * Each side gets the title color when its score is greater than or equal to the other's, so a
     * tie colors both as title. A score of zero is shown as "-". For example, 0 vs 0 shows "-" on
     * both sides in the title color.
     */
    fun updateScoreViews(
        homeScore: Int,
        awayScore: Int,
        homeText: TextView,
        awayText: TextView
    ) {
        homeText.applyTextColor(if (homeScore >= awayScore) KBColor.title else KBColor.subtitle)
        homeText.text = if (homeScore == 0) "-" else "$homeScore"
        awayText.applyTextColor(if (awayScore >= homeScore) KBColor.title else KBColor.subtitle)
        awayText.text = "$awayScore"
        awayText.text = if (awayScore != 0) "$awayScore" else "-"
    }


    /**
     * Runs on every non-null event emission, so subscribeAction is called repeatedly, given the
     * fragment lifecycle; the listener is registered once per view, on the view lifecycle.
     */
    fun subscribeData() {
        // 订阅实时赛事消息
        WebSocketHelper.subscribeAction(
            SocketAction.BasketBall_RealTime,
            lifecycle,
            viewModel.matchId.toString()
        )
        if (socketListening) return
        socketListening = true
        // Dispatches by action. Real-time pushes parse to BMatchEventVo and go to
        // handleRealTimeSubscribeData; list pushes parse to MatchDetailBean and go to
        // onLoopDataChanged. A null parse result is skipped. realTimeJob and listJob keep only the
        // latest job, which onDestroyView cancels.
        WebSocketHelper.registerWithLifecycle(viewLifecycleOwner.lifecycle) { _, data ->
            when (data.action) {
                SocketAction.BasketBall_RealTime -> {
                    Log.i("subscribeData", "AbsBRealTimeFragment subscribeData1: ${viewModel.matchId}")
                    realTimeJob = lifecycleScope.launch {
                        GsonUtils.fromJson(data.data, BMatchEventVo::class.java)?.let {
                            handleRealTimeSubscribeData(it)
                        }
                    }
                }

                SocketAction.BasketBall_List -> {
                    listJob = lifecycleScope.launch {
                        GsonUtils.fromJson(data.data, MatchDetailBean::class.java)?.let {
                            onLoopDataChanged(it)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Sets up topBanner with bannerAdapter, bound to the view lifecycle. The indicator is 4dp wide
     * (8dp when selected) and 4dp high.
     */
    fun initBanner() {
        binding.topBanner
            .apply {
                val callback = object : OnPageChangeCallback() {
                }
                viewPager2.registerOnPageChangeCallback(callback)
            }
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this.viewLifecycleOwner)
            .setIndicator(RectangleIndicator(this.context))
            .setIndicatorNormalWidth(SizeUtils.dp2px(4f))
            .setIndicatorSelectedWidth(SizeUtils.dp2px(8f))
            .setIndicatorHeight(SizeUtils.dp2px(4f))
            .setIndicatorRadius(100)
            .setIndicatorSelectedColor(KBSkinUtil.getColorValue(KBColor.background))
            .setIndicatorNormalColor(KBSkinUtil.getColorValue(KBColor.primary))
        // Banner clicks are forwarded to onBannerClick with the item and its position.
        bannerAdapter.setOnBannerListener { data, position -> onBannerClick(data, position) }
    }

    private fun onBannerClick(data: BannerVo.ItemVo, position: Int) {
    }

    override fun emptyHint(): String {
        return MLang.getString("match_not_start")
    }

    override fun emptyImg(): Int {
        return R.drawable.ic_match_empty_line_up;
    }

    /**
     * The base class's load-state views attach to flContainer.
     */
    override fun getRegisterTarget(): Any {
        return binding.flContainer
    }

    /**
     * rvTLive gets its LiveAdapter here, and handleTLiveEvent needs that adapter. The tab
     * container and live list start visible only for Chinese; later events set their visibility
     * from tlive alone.
     */
    override fun initViews() {
        initBanner()
        val bm = binding
        bm.tabContainer.setBackgroundColor(resolveSkinColor(KBColor.cardBg))

        (bm.tabLayout.tabLayoutConfig)?.apply {
            tabDeselectColor = KBSkinUtil.getColorValue(KBColor.cardBg)
            tabSelectColor = KBSkinUtil.getColorValue(KBColor.primary)
        }

        bm.rvTLive.let {
            val layoutManager = LinearLayoutManager(it.context)
            it.layoutManager = layoutManager
            it.adapter = LiveAdapter()
        }
        bm.tabContainer.let {
            if (langProvider.isChinese()) {
                it.setVisible()
            } else {
                it.setGone()
            }
        }
        bm.cslTLive.let {
            if (langProvider.isChinese()) {
                it.setVisible()
            } else {
                it.setGone()
            }
        }
    }

    /**
     * Binds an already inflated tab view: primary color when selected, tip color otherwise.
     */
    open fun bindTabView(select: Boolean, tab: String, view: View) {
        val binding = MatchItemRealtimeTabBinding.bind(view)
        binding.tvTitle.text = tab
        binding.tvTitle.let {
            it.isSelected = select
            val color = when (it.isSelected) {
                true -> KBColor.primary
                false -> KBColor.tip
            }
            it.setTextColor(KBSkinUtil.getColorValue(color))
        }
    }

    /**
     * Resetting socketListening lets the recreated view register its own listener. If the binding
     * is already gone, the progress renderers are not released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        realTimeJob?.cancel()
        listJob?.cancel()
        socketListening = false

        detailQueue.clear()

        this.lastEvent = null
        val bm = get_binding() ?: return
        bm.progressView.releaseRenderers()
    }

    /**
     * selected is changed in place by the tab selection callback and read when restyling the tabs.
     */
    data class Tab(var tabName: String, var selected: Boolean) {
        override fun toString(): String {
            return "Tab(tabName=$tabName, isSelect=$selected)"
        }
    }

    /**
     * Ignored until the page has loaded, and only acts when statusID maps to OnGoing (0 is used
     * when there is no detail). Visible: shows the progress line, unsubscribes and requests the
     * match process. Hidden: hides the line and unsubscribes.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (!isLoaded()) {
            return
        }
        when (FBUtil.matchState(viewModel.matchDetail?.statusID ?: 0)) {
            MatchStartState.OnGoing -> {
                get_binding()?.progressView?.setLineVisible(menuVisible)
                if (menuVisible) {
                    WebSocketHelper.unsubscribe(viewModel.matchId)
                    viewModel.obtainMatchProcess()
                } else {
                    WebSocketHelper.unsubscribe(viewModel.matchId)
                }
            }

            else -> {}
        }
    }
}
