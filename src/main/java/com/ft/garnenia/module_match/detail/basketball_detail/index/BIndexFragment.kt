/*
 * Shows basketball odds in three tabbed pages and keeps them current from two sources. A detail
 * broadcast on the match_detail_info_loop channel fills the view model and asks it for odds; the
 * first odds value builds the pager, and each later value goes only to the page on screen. Socket
 * real-time messages carrying the same match ID push odds to every page created so far. Menu
 * visibility switches the isLive flag and the polling job. initViews inflates the tab titles
 * before it starts the socket subscription.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.index

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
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
import com.ft.garnenia.module_match.databinding.MatchFragmentBIndexBinding
import com.ft.garnenia.module_match.databinding.MatchItemIndexTabBinding
import com.ft.garnenia.module_match.detail.bean.BCategoryEnum
import com.ft.garnenia.module_match.detail.bean.MatchEventVo
import com.ft.garnenia.module_match.detail.bean.MatchOddsBean
import com.ft.garnenia.module_match.detail.football_detail.index.IIndexListener
import com.ft.garnenia.module_match.detail.football_detail.index.child.GoalsFragment
import com.ft.garnenia.module_match.detail.football_detail.index.child.HandicapsFragment
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class BIndexFragment : BaseFragment<BIndexVM, MatchFragmentBIndexBinding>() {
    /**
     * Tab titles in page order. The list size sets the page count and the offscreen limit, and
     * position 0, 1 or 2 picks the page type in getItem.
     */
    var tabs = arrayListOf(
        BCategoryEnum.asia.langTranslation,
        BCategoryEnum.eu.langTranslation,
        BCategoryEnum.bs.langTranslation
    )
    /**
     * Stays null until the first odds arrive. handleOddsResult uses null to decide between
     * building the pager and updating the page already on screen.
     */
    var adapter: FragmentStatePagerAdapter? = null
    /**
     * Last selected page, written by onSwitchPager and applied when the adapter is built.
     */
    var currentTab = 0
    /**
     * Every fragment returned by getItem, in creation order. Socket updates are sent to each one.
     */
    var fragments: MutableList<Fragment> = arrayListOf()

    companion object {
        fun newInstance(): BIndexFragment {
            return BIndexFragment()
        }
    }

    /**
     * The takeIf condition only tests constants, so the tab container gets the primary skin colour
     * with its alpha set to 0.05, the same tint initViews applies.
     */
    override fun applySkin() {
        super.applySkin()
        _binding?.tabContainer?.run {
            val primaryValue = KBSkinUtil.getColorValue(KBColor.primary)
            solidColor = primaryValue.takeIf { (0.0..1.0).contains(0.05) }
                ?.let { ColorUtils.setAlphaComponent(primaryValue, 0.05f) }
                ?: primaryValue
        }
    }

    override fun bindingData() {
        MsgWatcher.watch(viewLifecycleOwner) {
            observeChannels("match_detail_info_loop") { bundle ->
                val m: MatchDetailBean? = bundle.getParcelable("detailInfo")
                // A matchId of -1 means none is set yet, so the first broadcast is accepted. After
                // that only broadcasts for the same match pass. With matchId 42, a bean for match
                // 7 is ignored.
                if (viewModel.matchId == -1L || viewModel.matchId == m?.matchID) {
                    viewModel.matchDetail = m
                    // A null bean resets matchId to -1, so the next broadcast for any match is
                    // accepted again.
                    viewModel.matchId = m?.matchID ?: -1
                    viewModel.matchTitle = m?.homeTeamName ?: ""
                    viewModel.bettingType = m?.awayTeamName ?: ""
                    viewModel.updateTime = m?.matchTime ?: 0
                    viewModel.matchType = MatchType.baseketball.type
                    // Its result comes back through oddsLiveData, which the observer below
                    // handles.
                    viewModel.obtainMatchOdds()
                }
            }
        }

        observeInViewLifecycle(viewModel.oddsLiveData, Observer {
            // The LiveData value can arrive when the view binding is gone, and handleOddsResult
            // reads binding, so it is skipped then.
            if (_binding != null) {
                handleOddsResult(it)
            }
        })
    }

    /**
     * Stores the odds so a tab switch can hand them to the new page. With an adapter already set,
     * instantiateItem returns the fragment at the current position and only that page gets the
     * update, flagged false, unlike the socket path, which passes true.
     */
    fun handleOddsResult(oddsBean: MatchOddsBean?) {
        odds = oddsBean
        val currentAdapter = adapter
        if (currentAdapter != null) {
            val currentFragment =
                currentAdapter.instantiateItem(binding.viewPager, binding.viewPager.currentItem)
            (currentFragment as? IIndexListener)?.onOddsUpdated(false, oddsBean)
        } else {
            fragments.clear()
            // The pages are created with the odds passed in on this first call. Later values reach
            // them through onOddsUpdated.
            adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    val f = when (position) {
                        0 -> {
                            HandicapsFragment.newInstance(
                                tabs[position],
                                oddsBean,
                                viewModel.matchId,
                                viewModel.matchTitle,
                                viewModel.bettingType,
                                viewModel.updateTime,
                                viewModel.matchType,
                            )
                        }
                        1 -> {
                            HandicapsFragment.newInstance(
                                tabs[position],
                                oddsBean,
                                viewModel.matchId,
                                viewModel.matchTitle,
                                viewModel.bettingType,
                                viewModel.updateTime,
                                viewModel.matchType
                            )
                        }
                        2 -> {
                            GoalsFragment.newInstance(
                                tabs[position],
                                oddsBean,
                                viewModel.matchId,
                                viewModel.matchTitle,
                                viewModel.bettingType,
                                viewModel.updateTime,
                                viewModel.matchType
                            )
                        }
                        else -> {
                            GoalsFragment.newInstance(
                                tabs[position],
                                oddsBean,
                                viewModel.matchId,
                                viewModel.matchTitle,
                                viewModel.bettingType,
                                viewModel.updateTime,
                                viewModel.matchType
                            )
                        }
                    }
                    // Recorded so socket updates can reach pages that are not on screen.
                    fragments.add(f)
                    return f
                }

                override fun getCount(): Int {
                    return tabs.size
                }
            }
            binding.viewPager.adapter = adapter
            binding.viewPager.currentItem = 0
            binding.viewPager.currentItem = currentTab
            // With the limit equal to the tab count, all three pages stay alive, so the fragments
            // list keeps pointing at live pages.
            binding.viewPager.offscreenPageLimit = tabs.size
            // On each switch, the newly shown page receives the last stored odds, because pages
            // other than the current one do not get REST updates.
            binding.tabLayout.setupViewPager(
                ViewPager1Delegate(
                    binding.viewPager,
                    binding.tabLayout,
                    onSwitchPager = { position ->
                        currentTab = position
                        val currentFragment =
                            adapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem)
                        (currentFragment as? IIndexListener)?.onOddsUpdated(false, odds)
                    }
                )
            )
        }
    }

    fun initTabs() {
        // Clears old tab views so repeated calls do not duplicate them.
        binding.tabLayout.removeAllViews()
        for (tab in tabs) {
            val tabView = LayoutInflater.from(context)
                .inflate(R.layout.match_item_index_tab, binding.tabLayout, false)
            bindTabView(tab, tabView)
            binding.tabLayout.addView(tabView)
        }
    }

    override fun initViews() {
        initTabs()
        // Same 0.05-alpha primary tint as applySkin.
        binding.tabContainer.setBackgroundColor(resolveSkinColor(KBColor.primary, 0.05f))
        // Uses viewModel.matchId as it stands at this point to build both subscription keys.
        subscribeData()
    }

    /**
     * Polling coroutine, cancelled when the match is not live or the menu is hidden.
     */
    var loopJob: Job? = null
    var isLive = false
    var odds: MatchOddsBean? = null
    /**
     * Treats the match as live when the current time is at or past matchTime and statusID falls
     * within 1 to 7. For example, status 3 with a past start time sets isLive, and status 8
     * cancels the loop. A null matchTime counts as 0, so only the status then decides. A loop is
     * launched only while firstLoad is true, and firstLoad is cleared right after launch.
     */
    fun startIndexLoop(): Unit {
        val info = viewModel.matchDetail
        val statusId = info?.statusID
        val statusIds = 1..7
        if (System.currentTimeMillis() >= info?.matchTime ?: 0L && statusId != null && statusId in statusIds) {
            isLive = true
        } else {
            isLive = false
            loopJob?.cancel()
        }
        if (firstLoad) {
            // Reloads silently every 10 seconds while isLive stays set
            loopJob = lifecycleScope.launchWhenResumed {
                while (isLive) {
                    // Skips the reload while firstLoad is still set.
                    if (!firstLoad) {
                        loadData2(LoadingType.SILENT)
                    }
                    // A second check stops the loop without waiting 10 seconds once isLive is
                    // cleared.
                    if (isLive) {
                        delay(10000)
                    }
                }
            }
            firstLoad = false
        }
    }

    /**
     * Gates loop creation in startIndexLoop. setMenuVisibility sets it back to true when the page
     * becomes visible.
     */
    var firstLoad: Boolean = true

    override fun pageName(): String {
        return "指数"
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Does nothing before the fragment reports it is loaded.
        if (isLoaded()) {
            if (menuVisible) {
                // Becoming visible marks the page live, re-arms firstLoad and reloads once
                // silently. Hiding the page clears both flags and cancels the loop.
                isLive = true
                firstLoad = true
                loadData2(LoadingType.SILENT)
            } else {
                firstLoad = false
                isLive = false
                loopJob?.cancel()
            }
        }
    }

    fun bindTabView(tabName: String, view: View) {
        val binding = MatchItemIndexTabBinding.bind(view)
        binding.tvTitle.run {
            text = tabName
            // The colour comes from the view's selected state at bind time. Nothing in this method
            // updates it when the selection changes.
            setTextColor(
                KBSkinUtil.getColorValue(
                    if (isSelected) KBColor.background else KBColor.tip
                )
            )
        }
    }

    fun subscribeData() {
        Log.i("subscribeData", "BIndexFragment subscribeData: ")
        // The football and basketball actions are both subscribed for the same match ID, and the
        // handler below treats them the same way.
        WebSocketHelper.subscribeAction(
            SocketAction.FootBall_RealTime,
            lifecycle,
            viewModel.matchId.toString()
        )
        WebSocketHelper.subscribeAction(
            SocketAction.BasketBall_RealTime,
            lifecycle,
            viewModel.matchId.toString()
        )
        WebSocketHelper.registerWithLifecycle(lifecycle) { _, data ->
            when (data.action) {
                SocketAction.FootBall_RealTime -> {
                    // Malformed JSON is logged and becomes null, so a bad message is dropped
                    // instead of throwing.
                    val bean = data.data?.let { json ->
                        try {
                            GsonUtils.fromJson<MatchEventVo>(
                                json,
                                object : TypeToken<MatchEventVo>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    val matchIdP = bean?.matchId
                    // Updates apply only when the message has a match ID equal to the current one
                    // and carries companyOdds.
                    if (matchIdP != null && viewModel.matchId == matchIdP && bean?.companyOdds != null) {
                        fragments.forEach {
                            (it as? IIndexListener)?.onOddsUpdated(true,
                                bean.companyOdds)
                        }
                    }
                }
                // Same parsing and filtering as the football branch.
                SocketAction.BasketBall_RealTime -> {
                    val bean = data.data?.let { json ->
                        try {
                            GsonUtils.fromJson<MatchEventVo>(
                                json,
                                object : TypeToken<MatchEventVo>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    val matchIdP = bean?.matchId
                    if (matchIdP != null && viewModel.matchId == matchIdP && bean?.companyOdds != null) {
                        // Every created page receives the socket odds with the flag set to true.
                        fragments.forEach {
                            (it as? IIndexListener)?.onOddsUpdated(true,
                                bean.companyOdds)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
