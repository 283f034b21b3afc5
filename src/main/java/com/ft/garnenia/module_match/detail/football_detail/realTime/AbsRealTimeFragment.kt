/*
 * Shows a football match's live page: a stats header, a progress chart, a weather panel, an event
 * legend grid and a pager of text-live and key-event pages. Match detail arrives over a message
 * channel in bindingData, which asks the view model for process data. Each matchEvent value then
 * passes through onMatchEventChanged, which refreshes the views and subscribes the socket. Socket
 * pushes are split by action: real-time events are merged so only the latest is applied, at most
 * one every four seconds, while list updates are queued and applied one every three seconds.
 * onDestroyView cancels the jobs and resets the listener flag and pending state so a new view
 * starts clean.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.bean.DialogPicker
import com.ft.garnenia.lib_base.ext.adapter.ifNotZero
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.loadIntoImageView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchFragmentRealTimeBinding
import com.ft.garnenia.module_match.databinding.MatchItemRealtimeTabBinding
import com.ft.garnenia.module_match.detail.bean.BannerVo
import com.ft.garnenia.module_match.detail.bean.FBUtil
import com.ft.garnenia.module_match.detail.bean.MatchEventVo
import com.ft.garnenia.module_match.detail.bean.MatchStartState
import com.ft.garnenia.module_match.detail.bean.MatchStats
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.EventBean
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.EventData
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.IEventListener
import com.google.gson.reflect.TypeToken
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description: real_time
 */
abstract class AbsRealTimeFragment :
    BaseLoadSirFragment<RealTimeVM, MatchFragmentRealTimeBinding>() {

    /**
     * True while a real-time drain loop is active. Later pushes only store pendingEvent and leave,
     * so one loop applies the events. It is reset in the loop's finally block.
     */
    @Volatile
    var eventLoopRunning = false

    /**
     * Same guard, for the matchDetailQueue drain loop in the FootBall_List branch.
     */
    @Volatile
    var detailLoopRunning = false

    /**
     * Holds only the most recently launched real-time job, because each socket push replaces it.
     */
    var eventJob: Job? = null
    var detailJob: Job? = null
    /**
     * Set on the first subscribeData call so the socket listener is registered once per view.
     * onDestroyView clears it.
     */
    private var socketListening = false


    /**
     * Latest real-time event waiting to be applied. Newer pushes overwrite it, so of the events
     * arriving during one four-second wait only the last survives. For example, if pushes A, B and
     * C arrive within two seconds while A is being applied, C is applied next and B never is.
     */
    @Volatile
    var pendingEvent: MatchEventVo? = null


    /**
     * Created on the first setData call and then kept. Once it is non-null, later setData calls
     * take the update branch instead of rebuilding the tabs.
     */
    var pagerAdapter: FragmentStatePagerAdapter? = null

    /**
     * Resolved through TheRouter on first use, and throws when no ILangProvider is registered.
     * tabs reads it during construction, so the provider must be registered before the fragment is
     * created.
     */
    val langProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Built at construction. In Chinese there are two tabs: text live first and selected, then key
     * events unselected. Otherwise only the key-events tab exists, and it is selected. The order
     * here sets the pager page order.
     */
    var tabs: ArrayList<DialogPicker<Int>> = ArrayList<DialogPicker<Int>>().apply {
        if (langProvider.isChinese()) {
            add(DialogPicker(MLang.getString("Live_Text"), CODE_TEXT_LIVE, true))
        }
        add(DialogPicker(MLang.getString("Important_Events"), CODE_TIMELINE, !langProvider.isChinese()))
    }

    /**
     * Called for each matchEvent value. It skips null values and calls made after the binding is
     * gone, then refreshes stats, progress chart, pager pages and weather in that order.
     */
    private fun onMatchEventChanged(vo: MatchEventVo?) {
        if (vo == null) return

        if (_binding == null) return

        updateStats(vo)
        updateProgress(vo)
        setEventData2(vo, viewModel.matchDetail)
        updateTemperature(vo)

        // Runs after each event update; the socket listener is registered once per view.
        subscribeData()
    }

    /**
     * The first call builds the tab views, the pager adapter and both page fragments from this
     * first vo. Later calls do not rebuild anything; they forward vo, detailInfo and state to the
     * page currently shown, if that page implements IEventListener. Pages that are not on screen
     * get no update from this method.
     */
    private fun setData(vo: MatchEventVo, detailInfo: MatchDetailBean?, state: String = "") {
        if (pagerAdapter == null) {
            val textLiveFragment: Fragment =
                FootballTextLiveFragment.newInstance(
                    vo,
                    detailInfo
                )
            val eventsFragment: Fragment = EventsFragment.newInstance(vo, detailInfo)
            binding.tabLayout.removeAllViews()
            tabs.forEach {
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.match_item_realtime_tab,
                        null,
                        false
                    )
                updateTabView(it.isSelect, it.desc, view)
                binding.tabLayout.addView(view)
            }
            // Pages are picked by tab code, not by position, so with the single non-Chinese tab,
            // position 0 maps to the events page. Both fragment instances are created once and
            // returned on every getItem call.
            pagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return if (tabs[position].code == CODE_TEXT_LIVE) textLiveFragment else eventsFragment
                }

                override fun getCount(): Int {
                    return tabs.size
                }
            }
            binding.viewPager.apply {
                adapter = pagerAdapter
                // Keeps all pages attached, so switching tabs does not recreate them.
                offscreenPageLimit = tabs.size
                currentItem =
                    0
            }
            binding.tabLayout.setupViewPager(
                ViewPager1Delegate(
                    binding.viewPager,
                    binding.tabLayout
                ) {
                    // Selection callback. It refreshes the list on the selected page, then syncs
                    // the isSelect flags and restyles every tab view. Index 0 looks up rvTLive and
                    // any other index looks up rvTimeline; a lookup that finds nothing is skipped.
                    binding.viewPager.requestLayout()
                    if (it == 0) {
                        binding.viewPager.findViewById<RecyclerView>(R.id.rvTLive)?.apply {
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        binding.viewPager.findViewById<RecyclerView>(R.id.rvTimeline)?.apply {
                            adapter?.notifyDataSetChanged()
                        }
                    }
                    tabs.forEachIndexed { index, dialogPicker ->
                        dialogPicker.isSelect = index == it
                    }
                    // Tab views and tabs line up one to one, because the views were inflated from
                    // tabs just above.
                    for (i in 0 until binding.tabLayout.childCount) {
                        updateTabView(
                            tabs[i].isSelect,
                            tabs[i].desc,
                            binding.tabLayout.getChildAt(i)
                        )
                    }
                })
        } else {
            // getItem returns the stored instances, so this reaches the same fragment the pager
            // shows.
            val fragment = pagerAdapter!!.getItem(binding.viewPager.currentItem)
            if (fragment is IEventListener) {
                fragment.updateData(vo, detailInfo, state)
            }
        }
    }

    /**
     * Open so subclasses can restyle tabs. Selected tabs get the primary skin color and a white
     * background; others get the tip color and background resource 0, which clears any earlier
     * background.
     */
    open fun updateTabView(isSelect: Boolean, tabName: String, view: View) {
        MatchItemRealtimeTabBinding.bind(view).apply {
            tvTitle.text = tabName
            tvTitle.setTextColor(KBSkinUtil.getSkinColor(if (isSelect) KBColor.primary else KBColor.tip))
            flLayout.setBackgroundResource(if (isSelect) R.drawable.bg_tab_white else 0)
        }
    }

    /**
     * Subscribes the FootBall_RealTime action for the current matchId on every call, but registers
     * the message listener only once per view. That listener is tied to the view lifecycle.
     */
    private fun subscribeData() {
        WebSocketHelper.subscribeAction(
            SocketAction.FootBall_RealTime,
            lifecycle,
            viewModel.matchId.toString()
        )
        if (socketListening) return
        socketListening = true
        WebSocketHelper.registerWithLifecycle(viewLifecycleOwner.lifecycle) { _, data ->
            when (data.action) {
                SocketAction.FootBall_RealTime -> {
                    Log.i("subscribeData", "AbsRealTimeFragment subscribeData1: " + viewModel.matchId)
                    // These coroutines run in the fragment's lifecycleScope, not the view's, so
                    // onDestroyView cancels them explicitly.
                    eventJob = lifecycleScope.launch {
                        // 去重
                        if (lastSocketData == data.data) return@launch
                        // The comparison is on the raw payload string, so only an exact repeat of
                        // the previous push is skipped, and it is skipped before parsing.
                        lastSocketData = data.data ?: ""

                        val vo: MatchEventVo? = data.data?.let {
                            try {
                                GsonUtils.fromJson<MatchEventVo>(it, object : TypeToken<MatchEventVo>() {}.type)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                        // Drops payloads that fail to parse and payloads for another match. While
                        // no detail is held, the id is compared against -1L.
                        if (vo == null || vo.matchId != (viewModel.matchDetail?.matchID ?: -1L)) return@launch

                        pendingEvent = vo

                        if (eventLoopRunning) return@launch
                        // The first push that finds no loop running becomes the loop. It applies
                        // the newest pending event on Main, waits four seconds, and repeats until
                        // nothing is pending.
                        eventLoopRunning = true

                        try {
                            while (true) {
                                // Reads and clears pendingEvent before applying it, so a push that
                                // arrives during handling or the delay is picked up on the next
                                // pass.
                                val e = pendingEvent ?: break
                                pendingEvent = null

                                withContext(Dispatchers.Main) {
                                    handleRealTimeData(e)
                                }
                                delay(4000)
                            }
                        } finally {
                            // Cleared once the loop finds no pending event or is cancelled, so the
                            // next push starts a fresh loop.
                            eventLoopRunning = false
                        }
                    }
                }
                SocketAction.FootBall_List -> {
                    // Every parsed detail for this match is queued in order, unlike real-time
                    // events, where only the latest is kept.
                    detailJob = lifecycleScope.launch {
                        val vo: MatchDetailBean? = data.data?.let {
                            try {
                                GsonUtils.fromJson<MatchDetailBean>(it, object : TypeToken<MatchDetailBean>() {}.type)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                        if (vo == null || vo.matchID != (viewModel.matchDetail?.matchID ?: -1L)) return@launch

                        // The queue is unbounded, so put does not block here.
                        matchDetailQueue.put(vo)

                        if (detailLoopRunning) return@launch
                        detailLoopRunning = true

                        try {
                            // Applies one detail every three seconds. For example, three details
                            // queued together are applied at 0, 3 and 6 seconds, and the loop ends
                            // after the third delay finds the queue empty.
                            while (matchDetailQueue.peek() != null) {
                                withContext(Dispatchers.Main) {
                                    handleDetailUpdate(matchDetailQueue.poll())
                                }
                                delay(3000)
                            }
                        } finally {
                            // Reset once the queue is empty or the loop is cancelled.
                            detailLoopRunning = false
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Only sets up the event legend grid; tabs and pager are built when the first event arrives.
     */
    override fun initViews() {
        initEventDesc()
    }

    override fun bindingData() {

        // Takes detail from the match_detail_info_loop channel. The first message is accepted;
        // once a detail is held, messages with a different matchID are ignored.
        MsgWatcher.watch(this) {
            observeChannels(
                arrayOf("match_detail_info_loop")
            ) {
                val detailInfo = it.getParcelable<MatchDetailBean>("detailInfo")
                if (viewModel.matchDetail != null && (viewModel.matchDetail?.matchID != detailInfo?.matchID)) {
                    return@observeChannels
                }
                viewModel.matchDetail = detailInfo
                // matchId becomes 0 when detailInfo is null.
                viewModel.matchId = detailInfo?.matchID ?: 0
                // Every match state leads to the same obtainMatchProcess call.
                when (FBUtil.matchState(detailInfo?.statusID ?: 0)) {
                    MatchStartState.UnStart,
                    MatchStartState.TBD -> {
                        viewModel.obtainMatchProcess()
                    }
                    MatchStartState.Finish -> {
                        viewModel.obtainMatchProcess()
                    }
                    else -> {
                        viewModel.obtainMatchProcess()
                    }
                }
            }
        }


        // Each matchEvent value drives onMatchEventChanged, which in turn subscribes the socket.
        observeInViewLifecycle(viewModel.matchEvent, ::onMatchEventChanged)
    }


    override fun getRegisterTarget(): Any = binding.flContainer

    override fun pageName(): String? = "实时"

    override fun emptyHint(): String = MLang.getString("match_not_start")

    override fun emptyImg(): Int = R.drawable.ic_match_empty_line_up

    /**
     * Created lazily without synchronization, so it must first be touched from a single thread. It
     * loads each item's img into the holder's image view.
     */
    val bannerAdapter: BannerImageAdapter<BannerVo.ItemVo> by lazy(LazyThreadSafetyMode.NONE) {
        object : BannerImageAdapter<BannerVo.ItemVo>(arrayListOf()) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerVo.ItemVo,
                position: Int,
                size: Int
            ) {
                holder.imageView.loadIntoImageView(data.img)
            }
        }
    }

    /**
     * Last raw real-time payload, used only to skip consecutive identical pushes.
     */
    var lastSocketData: String = ""

    /**
     * Holds pending list updates in arrival order; cleared in onDestroyView.
     */
    val matchDetailQueue = LinkedBlockingQueue<MatchDetailBean>()

    /**
     * A null BannerVo passes null banners to setDatas.
     */
    private fun updateBanners(vo: BannerVo?) {
        bannerAdapter.setDatas(vo?.banners)
    }

    /**
     * Merges a pushed detail into the held matchDetail in place instead of replacing it. Score
     * fields go through ifNotZero, while hasOt and hasPenalty are always copied. Nothing happens
     * while no detail is held. The score header is redrawn only when the push carries a non-zero
     * normal score, so a 0:0 push does not redraw it.
     */
    fun handleDetailUpdate(vo: MatchDetailBean) {
        viewModel.matchDetail?.let {
            vo.statusID.ifNotZero { temp -> it.statusID = temp }
            vo.homeNormalScore.ifNotZero { temp -> it.homeNormalScore = temp }
            vo.awayNormalScore.ifNotZero { temp -> it.awayNormalScore = temp }
            vo.homeHalfScore.ifNotZero { temp -> it.homeHalfScore = temp }
            vo.awayHalfScore.ifNotZero { temp -> it.awayHalfScore = temp }
            it.hasOt = vo.hasOt
            it.hasPenalty = vo.hasPenalty
            vo.homeAddScore.ifNotZero { temp -> it.homeAddScore = temp }
            vo.awayAddScore.ifNotZero { temp -> it.awayAddScore = temp }
            vo.homePointScore.ifNotZero { temp -> it.homePointScore = temp }
            vo.awayPointScore.ifNotZero { temp -> it.awayPointScore = temp }
            if (vo.homeNormalScore != 0 || vo.awayNormalScore != 0) {
                binding.statsView.setScore(viewModel.matchDetail)
            }
        }
    }

    /**
     * Acts only after loading and only for ongoing matches. The progress line animates only while
     * the page is visible. Both branches unsubscribe by matchId; on becoming visible, process data
     * is requested again, and subscribeData subscribes again on the next matchEvent update.
     */
    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        super.setMenuVisibility(isVisibleToUser)
        if (isLoaded()) {
            when (FBUtil.matchState(viewModel.matchDetail?.statusID ?: 0)) {
                MatchStartState.OnGoing -> {
                    // Uses _binding, so a call after the view is gone does nothing.
                    lifecycleScope.launch { _binding?.progressView?.setLineAnimating(isVisibleToUser) }
                    if (isVisibleToUser) {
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

    /**
     * Releases the chart renderer, cancels the latest jobs, clears the pending real-time event and
     * queued details, and resets socketListening so the next view registers a new listener.
     * Cancelling a loop runs its finally block, which resets its running flag.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.progressView?.releaseLineChartRenderer()
        eventJob?.cancel()
        detailJob?.cancel()
        socketListening = false
        pendingEvent = null
        matchDetailQueue.clear()

    }

    /**
     * Runs in a coroutine. It first sets the chart configuration from vo and the current detail.
     * If processes is present, it then maps each entry to EventData(position, time, type) as chart
     * markers; otherwise the markers stay as they were.
     */
    private fun updateProgress(vo: MatchEventVo) {
        lifecycleScope.launch {
            // 处理进度折线(配置信息)
            binding.progressView.setProcessData(
                lifecycleScope,
                vo,
                viewModel.matchDetail
            )
            // 事件
            vo.processes?.run {
                binding.progressView.setEventData(
                    this.map {
                        EventData(it.position, it.time, it.type)
                    }.toMutableList()
                )
            }
        }
    }

    /**
     * Applies one real-time push on Main. It changes fields of the current matchEvent value in
     * place rather than setting a new value, so observers are not notified and onMatchEventChanged
     * does not run again.
     */
    fun handleRealTimeData(vo: MatchEventVo) {
        LogUtils.e("socket-FootBall_RealTime--$vo")
        val data = viewModel.matchEvent.value
        // 比赛状态
        vo.stats?.run {
            data?.stats = this
            binding.statsView.setStateList(vo)
        }
        lifecycleScope.launch {
            // 处理进度折线
            vo.trend?.run {
                data?.trend = this
                binding.progressView.setProcessData(
                    lifecycleScope,
                    vo,
                    viewModel.matchDetail
                )
            }
            // 事件
            vo.processes?.run {
                data?.processes = this
                binding.progressView.setEventData(
                    this.map {
                        EventData(it.position, it.time, it.type)
                    }.toMutableList()
                )
            }
        }

        val bundle = Bundle()
        bundle.putParcelable("detailInfo", viewModel.matchDetail)
        bundle.putParcelable("event", vo)
        bundle.putString("state", "append")
        if (data != null) {
            // tlive and incidents replace the stored lists only when non-empty, so an empty list
            // in a push keeps the previous entries. The merged value, not the raw push, goes to
            // the shown page with state "append". With no current matchEvent value, the pages are
            // not updated.
            vo.tlive.run { if (!this.isNullOrEmpty()) data.tlive = vo.tlive }
            vo.incidents.run { if (!this.isNullOrEmpty()) data.incidents = vo.incidents }
            setData(data, viewModel.matchDetail, "append")
        }
    }

    fun updateStats(vo: MatchEventVo) {
        binding.statsView.bindDetail(viewModel.matchDetail, vo)
    }

    /**
     * Hides the panel when environment is absent. Each text falls back to "-" when missing or
     * empty. The temperature keeps only the part before "°C", so "26°C" becomes "26". Humidity,
     * wind and pressure are prefixed with their localized labels.
     */
    fun updateTemperature(vo: MatchEventVo) {
        binding.clTemperature.clContainer.setVisibleIf(vo.environment != null)
        vo.environment ?: return
        binding.clTemperature.apply {
            tvTemperature.text =
                vo.environment!!.temperature?.takeIf { it.isNotEmpty() }?.split("°C")?.get(0)
                    ?: "-"
            tvDesc.text = vo.environment!!.weatherName?.takeIf { it.isNotEmpty() }
                ?: "-"
            // The degree label shows only when there is a weather name.
            tvDegree.setVisibleIf(!vo.environment!!.weatherName.isNullOrEmpty())
            tvHumidity.text =
                MLang.getString("Humidity") + " " + (vo.environment!!.humidity?.takeIf { it.isNotEmpty() }
                    ?: "-")
            tvVelocity.text =
                MLang.getString("Wind_Speed") + " " + (vo.environment!!.wind?.takeIf { it.isNotEmpty() }
                    ?: "-")
            tvPressure.text =
                MLang.getString("Air_Pressure") + " " + (vo.environment!!.pressure?.takeIf { it.isNotEmpty() }
                    ?: "-")
        }
    }

    /**
     * Forwards without a state, so updates from onMatchEventChanged reach the pager with the
     * default empty state instead of "append".
     */
    private fun setEventData2(vo: MatchEventVo, detailInfo: MatchDetailBean?) {
        setData(vo, detailInfo)
    }

    /**
     * Fills the legend with twelve event types in a four-column grid spaced 12. Each cell's icon
     * comes from MatchStats.queryByCode on the entry's type. When that lookup gives no small icon,
     * the image view is left untouched, so a reused cell keeps its earlier image. Titles are set
     * directly.
     */
    private fun initEventDesc() {
        val data = arrayListOf(
            EventBean(R.drawable.match_ic_event_goal, MLang.getString("Goal_service"),
                MatchStats.Goal.value),
            EventBean(R.drawable.match_ic_event_penalty, MLang.getString("Penalty_goal"),
                MatchStats.PenaltyKick.value),
            EventBean(R.drawable.match_ic_event_penalty_no_goal, MLang.getString("Penalty_missed"),
                MatchStats.PenaltyKickMissInNormalTime.value),
            EventBean(R.drawable.match_ic_event_own_goal, MLang.getString("Own_goal"),
                MatchStats.OwnGoal.value),
            EventBean(R.drawable.match_ic_corner, MLang.getString("Corner_Kick_service"),
                MatchStats.Corner.value),
            EventBean(R.drawable.match_ic_event_yellow_card, MLang.getString("Yellow_Card_service"),
                MatchStats.YellowCard.value),
            EventBean(R.drawable.match_ic_event_red_card, MLang.getString("Red_Card_service"),
                MatchStats.RedCard.value),
            EventBean(R.drawable.match_ic_event_substitution, MLang.getString("Substitution"),
                MatchStats.Substitution.value),
            EventBean(R.drawable.match_ic_event_second_yellow_card,
                MLang.getString("yellows_red"),
                MatchStats.DoubleYellowToRed.value),
            EventBean(R.drawable.match_ic_event_var, "VAR", MatchStats.VAR.value),
            EventBean(R.drawable.match_ic_event_assists, MLang.getString("Assist"),
                MatchStats.Assit.value),
            EventBean(R.drawable.match_ic_dangerous_attack,
                MLang.getString("Dangerous_Attack_service"),
                MatchStats.DangerousAttack.value),
        )

        binding.rlEventDesc.rvEventDesc
            .apply {
                layoutManager =
                    GridLayoutManager(context, 4)
                addItemDecoration(SpaceItemDecoration(12))
                adapter = object :
                    BaseQuickAdapter<EventBean, BaseViewHolder>(R.layout.match_item_event_desc,
                        data) {
                    override fun convert(holder: BaseViewHolder, item: EventBean) {
                        MatchStats.queryByCode(item.type).smallDrawbleResId?.let {
                            holder.getView<ImageView>(R.id.ivLogo).setImageResource(it)
                        }
                        holder.getView<TextView>(R.id.tvEvent).text = item.title
                    }
                }
            }
    }

    /**
     * Open builder for tabs and pager. It picks pages by position (0 is text live, any other index
     * is events) and asks newInstance for a fragment on each getItem call. Its adapter is local,
     * so the pagerAdapter field is unchanged and setData still rebuilds or forwards based on its
     * own state. No offscreenPageLimit is set here.
     */
    open fun initTabLayout(vo: MatchEventVo, detailInfo: MatchDetailBean?, state: String = "") {

        binding.tabLayout.removeAllViews()
        tabs.forEach {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.match_item_realtime_tab, null, false)
            updateTabView(it.isSelect, it.desc, view)
            binding.tabLayout.addView(view)
        }
        val pagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return if (position == 0) FootballTextLiveFragment.newInstance(
                    vo,
                    detailInfo
                ) else EventsFragment.newInstance(vo, detailInfo)
            }

            override fun getCount(): Int {
                return tabs.size
            }
        }
        binding.viewPager.apply {
            adapter = pagerAdapter
            currentItem =
                0
        }
        binding.tabLayout.setupViewPager(
            ViewPager1Delegate(
                binding.viewPager,
                binding.tabLayout
            ) {
                binding.viewPager.requestLayout()
                if (it == 0) {
                    binding.viewPager.findViewById<RecyclerView>(R.id.rvTLive)?.apply {
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    binding.viewPager.findViewById<RecyclerView>(R.id.rvTimeline)?.apply {
                        adapter?.notifyDataSetChanged()
                    }
                }
                tabs.forEachIndexed { index, dialogPicker ->
                    dialogPicker.isSelect = index == it
                }
                for (i in 0 until binding.tabLayout.childCount) {
                    updateTabView(
                        tabs[i].isSelect,
                        tabs[i].desc,
                        binding.tabLayout.getChildAt(i)
                    )
                }
            })
    }

    /**
     * Tab codes that setData's getItem compares to choose between the text-live page and the
     * events page.
     */
    companion object {
        const val CODE_TEXT_LIVE: Int = 1
        const val CODE_TIMELINE: Int = 2
    }
}
