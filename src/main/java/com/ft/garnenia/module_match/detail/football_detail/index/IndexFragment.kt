/*
 * Shows a match's odds in four pager tabs and keeps them current from several sources. A message
 * on the detail-info channel fills the view model's match fields and starts its load. The odds it
 * publishes reach applyOdds, which builds the pager once and afterwards hands each new odds object
 * to the visible page only. Socket events for the same match send company odds to every page built
 * so far. startIndexLoop and setMenuVisibility share matchInProgress, firstLoad and loopJob to
 * start or stop a silent ten-second reload.
 */
package com.ft.garnenia.module_match.detail.football_detail.index

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.resolveSkinColor
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchFragmentIndexBinding
import com.ft.garnenia.module_match.databinding.MatchItemIndexTabBinding
import com.ft.garnenia.module_match.detail.bean.CategoryEnum
import com.ft.garnenia.module_match.detail.bean.MatchEventVo
import com.ft.garnenia.module_match.detail.bean.MatchOddsBean
import com.ft.garnenia.module_match.detail.football_detail.index.child.GoalsFragment
import com.ft.garnenia.module_match.detail.football_detail.index.child.HandicapsFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Open so subclasses can override bindTabView and change how each tab header is drawn.
 */
open class IndexFragment : BaseFragment<IndexVM,MatchFragmentIndexBinding>() {

    companion object {
        fun newInstance(): IndexFragment {
            return IndexFragment()
        }
    }

    /**
     * Stays null until the first odds arrive, which is how applyOdds tells its first call from
     * later ones.
     */
    var pagerAdapter: FragmentStatePagerAdapter? = null
    var oddsBean: MatchOddsBean? = null
    /**
     * Collects every page that getItem builds, so socket odds can be sent to all of them and not
     * only to the visible one.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    /**
     * The order must match the position branches in getItem: positions 0 and 1 get handicap pages,
     * 2 and 3 get goals pages.
     */
    var tabNames = arrayListOf(
            CategoryEnum.asia.langTranslation,
            CategoryEnum.eu.langTranslation,
            CategoryEnum.bs.langTranslation,
            CategoryEnum.cr.langTranslation,
    )

    /**
     * Kept so the pager opens on the last selected tab when it is first attached.
     */
    var currentTabIndex = 0
    var firstLoad = true
    var loopJob : Job? = null
    var matchInProgress = false
    override fun bindingData() {
        MsgWatcher.watch(viewLifecycleOwner) {
            observeChannels(arrayOf("match_detail_info_loop")) {bundle ->
                var loopInfoBean = bundle.getParcelable<MatchDetailBean>("detailInfo")
                // A matchId of -1 means no match is bound yet, so the first message is accepted
                // whatever its ID. After that, messages for other matches are dropped.
                if(viewModel.matchId != -1L && viewModel.matchId != loopInfoBean?.matchID) return@observeChannels

                // The view-model fields are copied exactly as mapped here, and getItem later
                // passes them unchanged to every page it creates.
                viewModel.matchDetail = loopInfoBean
                viewModel.matchId = loopInfoBean?.matchID?: -1
                viewModel.statusText = loopInfoBean?.homeTeamName?:""
                viewModel.oddsType = loopInfoBean?.awayTeamName?:""
                viewModel.refreshTime = loopInfoBean?.matchTime?:0
                viewModel.sportType = bundle.getString("matchType")?: MatchType.football.type
                viewModel.loadData2()
            }
        }
        observeInViewLifecycle(viewModel.oddsLiveData) {
            // LiveData may deliver after the view is gone, and applyOdds touches the binding.
            if (_binding != null) {
                applyOdds(it)
            }
        }
    }

    private fun applyOdds(oddsBean: MatchOddsBean?) {
        this.oddsBean = oddsBean
        if (pagerAdapter == null) {
            fragments.clear()
            pagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    val fragment = when (position) {
                        0 -> {
                            // getItem reads the oddsBean parameter of the applyOdds call that
                            // created the adapter, not the field on the fragment.
                            HandicapsFragment.newInstance(
                                    tabNames[position], oddsBean, viewModel.matchId, viewModel.statusText, viewModel.oddsType, viewModel.refreshTime,viewModel.sportType
                            )
                        }
                        1 -> {
                            HandicapsFragment.newInstance(
                                    tabNames[position], oddsBean, viewModel.matchId, viewModel.statusText, viewModel.oddsType, viewModel.refreshTime,viewModel.sportType
                            )
                        }
                        2 -> {
                            GoalsFragment.newInstance(
                                    tabNames[position], oddsBean, viewModel.matchId, viewModel.statusText, viewModel.oddsType, viewModel.refreshTime ,viewModel.sportType
                            )
                        }
                        else -> {
                            GoalsFragment.newInstance(
                                    tabNames[position], oddsBean, viewModel.matchId, viewModel.statusText, viewModel.oddsType, viewModel.refreshTime,viewModel.sportType
                            )
                        }
                    }
                    // With offscreenPageLimit equal to the tab count, all four pages are kept
                    // alive, so this list ends up holding every tab.
                    fragments.add(fragment)
                    return fragment
                }

                override fun getCount(): Int {
                    return tabNames.size
                }
            }
            binding.viewPager.adapter = pagerAdapter
            // Keeps every tab attached, so the four pages are not destroyed and rebuilt when the
            // user swipes between them.
            binding.viewPager.offscreenPageLimit = tabNames.size
            binding.viewPager.currentItem = currentTabIndex
            binding.tabLayout.setupViewPager(
                ViewPager1Delegate(
                        binding.viewPager,
                        binding.tabLayout
                ) {
                    // A freshly selected page receives the latest stored odds, because it may have
                    // missed the pushes made while it was hidden.
                    currentTabIndex = it
                    // This looks up the attached page, building it through getItem only if it
                    // does not exist yet.
                    val fragment = pagerAdapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem)
                    val listener: IIndexListener? = if (fragment is IIndexListener) fragment else null
                    listener?.onOddsUpdated(false,this.oddsBean)
                }
            )
        } else {
            // On later updates only the current page is refreshed. Other pages catch up when they
            // are selected.
            val fragment = pagerAdapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem)
            val listener: IIndexListener? = if (fragment is IIndexListener) fragment else null
            listener?.onOddsUpdated(false,oddsBean)
        }
    }

    private fun addTabViews() {
        // Clears old headers first, so calling this again does not duplicate the tabs.
        binding.tabLayout.removeAllViews()
        tabNames.forEach{
            var view = LayoutInflater.from(context).inflate(R.layout.match_item_index_tab, binding.tabLayout, false)
            bindTabView(it, view)
            binding.tabLayout.addView(view)
        }
    }

    override fun initViews() {
        addTabViews()
        // Uses the primary skin color at 5% opacity for the tab strip background.
        binding.tabContainer.setSolidColor(resolveSkinColor(KBColor.primary, 0.05f))
        // 开始订阅matchId的详情数据
        subscribeSocket()
    }

    //开启自动刷新
    fun startIndexLoop() {
        var detail = viewModel.matchDetail
        // The match counts as in progress when the current time in milliseconds has reached
        // matchTime and statusID lies between 1 and 7 inclusive. A null detail gives a matchTime
        // of 0 and a null status, so the range check fails and the loop is cancelled.
        if (System.currentTimeMillis() >=   (detail?.matchTime?:0L)
            && detail?.statusID in 1..7) {
            matchInProgress = true
        }else{
            matchInProgress = false
            this.loopJob?.cancel()
        }
        // Only launches when firstLoad is set, so repeated calls do not start several loops.
        // setMenuVisibility sets the flag again to allow a new job.
        if(firstLoad){
            this.loopJob = lifecycleScope.launchWhenResumed {
                while (matchInProgress) {
                    // While firstLoad is still true, the reload is skipped, so the load that led
                    // to this call is not repeated at once.
                    if(!firstLoad){
                        loadData2(loadingType = LoadingType.SILENT)
                    }
                    // Checking again before the delay lets the loop end right away once
                    // matchInProgress turns false, without waiting another ten seconds.
                    if (matchInProgress)  delay(10000) // 延迟10秒
                }
            }
            firstLoad = false
        }

    }

    override fun pageName(): String? {
        return "指数"
    }
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The check on isLoaded keeps visibility changes that happen before the first load from
        // starting refreshes.
        if (isLoaded()) {
            if (menuVisible) {
                // Becoming visible re-arms the loop flags and reloads silently. Becoming hidden
                // stops the loop and cancels its job.
                matchInProgress = true
                firstLoad = true
                loadData2(loadingType = LoadingType.SILENT)
            } else {
                firstLoad = false
                matchInProgress = false
                this.loopJob?.cancel()
            }
        }
    }

    open fun bindTabView(tabName: String, view: View) {
        val itemBinding = MatchItemIndexTabBinding.bind(view)
        itemBinding.tvTitle.text = tabName
        // At bind time the selected state comes from the freshly inflated layout, so this sets
        // only the initial color. Selected tabs use the background color and others use the tip
        // color.
        val resId = if (itemBinding.tvTitle.isSelected) KBColor.background else KBColor.tip
        itemBinding.tvTitle.setTextColor(KBSkinUtil.getColorValue(resId))
    }


    // 订阅赛事实时消息
    private fun subscribeSocket() {
        Log.i("subscribeData", "IndexFragment subscribeData: ")
        // Both football and basketball real-time actions are subscribed with the same match ID and
        // tied to the fragment lifecycle, so one handler serves both sports.
        WebSocketHelper.subscribeAction(SocketAction.FootBall_RealTime, lifecycle, viewModel.matchId.toString())
        WebSocketHelper.subscribeAction(SocketAction.BasketBall_RealTime, lifecycle, viewModel.matchId.toString())
        WebSocketHelper.registerWithLifecycle(lifecycle) { _, data ->
            when (data.action) {
                SocketAction.FootBall_RealTime, SocketAction.BasketBall_RealTime -> {
                    // Missing data or a JSON parse failure both give null, which the ID check
                    // below then rejects.
                    val matchEvent = try {
                        if (data.data != null) {
                            GsonUtils.fromJson<MatchEventVo>(data.data, object : TypeToken<MatchEventVo>() {}.type)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    // 如果ID不匹配，直接返回
                    if (matchEvent?.matchId != viewModel.matchId ) {
                        return@registerWithLifecycle
                    }

                    // 处理不同类型的实时数据
                    when {
                        // 处理赔率变更
                        matchEvent?.companyOdds != null -> {
                            // 刷新赔率数据
                            Log.i("subscribeData", "ws subscribeData1: ${fragments.size} ${Gson().toJson(matchEvent.companyOdds)}")
                            // The true flag marks a socket update, while the pager and LiveData
                            // paths pass false.
                            fragments.forEach {
                               if(it is  IIndexListener){
                                   it.onOddsUpdated(true,matchEvent.companyOdds)
                               }
                           }
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

}
