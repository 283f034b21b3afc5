/*
 * Hosts one sport's match lists as ViewPager tabs, with a title indicator, a league-filter button
 * and a followed-match count badge. The tab list comes from app config: Recommend is added only
 * when matchesRecommend is 1, and each tab builds its own list fragment. A filter is stored under
 * the key "matchType_tabCode_date", where a date of today becomes 0. The filter button opens the
 * league selector with the stored filter. A "filter_league_event" message saves the result and
 * applies it to the current list, and checkFilterViewState swaps the button icon. The view model's
 * followCount drives updateFollowTab.
 */
package com.ft.garnenia.module_match.match.football

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.Configs
import com.ft.garnenia.lib_base.bean.ExpandQuickFilterListener
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.lib_base.ext.createNormalIndicator
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.indicator.TabNormalNavigatorAdapter
import com.ft.garnenia.lib_base.widget.text.RadiusBackgroundSpan
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchTabConfig
import com.ft.garnenia.module_match.databinding.FragmentFootballMatchBinding
import com.ft.garnenia.module_match.match.manager.MatchLeagueFilterManager
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.module_match.match.vm.FBMatchListVM
import com.google.gson.Gson
import com.therouter.TheRouter
import java.util.Timer

class MatchFragment : BaseLoadSirFragment<FBMatchListVM, FragmentFootballMatchBinding>(),
    IScrollToTopListener, ITabListener {

    override fun initViews() {
        Log.i("fragment.class", "receiveEvent2: "+ this)
        // The category must be set before setupViewPager creates the tab fragments that share this
        // view model.
        viewModel.category = matchTypeLazy
        setupViewPager()
        val iv = binding.ivFilter
        // The button is shown only when the config's matchCompetitionButton is exactly 1; a null
        // config hides it.
        if (configsLazy?.matchCompetitionButton == 1) iv.setVisible() else iv.setGone()
        binding.ivFilter.onDefaultClick {
            // The key is built the same way in observeEvent and onTabSelect. With matchType 0 and
            // today's date, the key is "0_<tabCode>_0", so today's filter keeps one key across
            // days.
            val nowTabCode = tabsLazy[binding.viewPager.currentItem].getTabCode()
            // 获取当前选中的日期
            var tt = currentListFragment?.selectedDate ?: 0L
            // 是当天的就设置为0
            if (TimeUtils.isToday(tt * 1000)) {
                tt = 0
            }

            val saveKey = "${matchTypeLazy}_${nowTabCode}_$tt"
            Log.i("refreshBottomFilter", "refreshBottomFilter2: "+ saveKey)
            // When nothing is stored, the selector gets an empty filter: no name, type 0, no
            // league ids and select-all true.
            val savedFilter = MatchLeagueFilterManager.getSavedFilter(saveKey) ?: SavedFilterMatch("", 0, longArrayOf(), true)
            TheRouter.build("route_activity_match_select_league")
                .withInt("param_match_type", matchTypeLazy)
                .withInt("param_tab", tabsLazy[currentPage].getTabCode())
                .withLong("param_timestamp", tt)
                .withObject("PARAM_SAVED_FILTER_MATCH", savedFilter).navigation()
        }
        // The count is fetched only for a logged-in user, posted so that it runs after the pager
        // is laid out. A later EVENT_LOGIN message fetches it again.
        if (UserInfoStore.isLoggedIn()) {
            binding.viewPager.post {
                viewModel.fetchFollowMatchCount()
            }
        }
    }

    override fun observeEvent() {
        super.observeEvent()

        MsgWatcher.watch(this){

            // The date and tab are read when the message arrives, so the filter is saved for
            // whichever tab and date are current at that moment.
            watch1("filter_league_event"){
                val nowTabCode = tabsLazy[binding.viewPager.currentItem].getTabCode()
                var tt = currentListFragment?.selectedDate ?: 0L
                if (TimeUtils.isToday(tt * 1000)) {
                    tt = 0
                }
                // The filter is saved under the key the league selector reads and applied to the
                // current list; the other sport's filters are left alone.
                if (it.getInt("match_type") == matchTypeLazy) {
                    val ids = it.getLongArray("league_list") ?: longArrayOf()
                    val type = it.getInt("League_type")
                    val name = it.getString("league_group_key").orEmpty()
                    MatchLeagueFilterManager.saveFilter("${matchTypeLazy}_${nowTabCode}_$tt", SavedFilterMatch(name, type, ids, it.getBoolean("is_select_all")))
                    currentListFragment?.applyLeagueFilter(ids.toList(), type, name, it.getBoolean("is_select_all"), it.getBoolean("need_expand_quick_fliter"))
                }
                // The icon is refreshed even when the message belongs to the other sport, so it
                // always matches this page's stored filter.
                checkFilterViewState("${matchTypeLazy}_${nowTabCode}_$tt")
            }
            watch1("MATCH_FOLLOW_EVENT", "match_follow_remove_finished"){
                viewModel.fetchFollowMatchCount()
            }
            watch1("EVENT_LOGIN"){
                viewModel.fetchFollowMatchCount()
            }
            // A date change moves the save key to another day, so only the icon is refreshed and
            // no filter is applied.
            watch1("match_request_time_change"){
                val nowTabCode = tabsLazy[binding.viewPager.currentItem].getTabCode()
                var tt = currentListFragment?.selectedDate ?: 0L
                if (TimeUtils.isToday(tt * 1000)) {
                    tt = 0
                }
                checkFilterViewState("${matchTypeLazy}_${nowTabCode}_$tt")
            }
            watch1("refresh_language"){
            }
        }
    }


    override fun bindingData() {
        // On each new count, the selected title view is redrawn with its current text colour.
        observeInViewLifecycle(viewModel.followCount) { count ->
            val tv = tabAdapter?.selectedTitleView
            if (tv != null) {
                binding.viewPager.post {
                    updateFollowTab(tv, tv.currentTextColor)
                }
            }
        }
    }

    override fun pageName(): String? {
        // A matchType of 0 gives the first label; any other value, or missing arguments, gives the
        // second.
        return if (arguments?.getInt("matchType") == 0) "足球" else "篮球"
    }

    override fun notifyContentScrollToTop() {
        currentListFragment?.notifyContentScrollToTop()
    }

    private var tabAdapter: TabNormalNavigatorAdapter? = null

    /**
     * The pager is built from tabsLazy, so page positions follow the config-dependent tab order.
     */
    private fun setupViewPager() {
        val binding = this.binding
        val tabs = tabsLazy
        tabCount = tabs.size
        binding.viewPager.adapter = VpAdapter(
            childFragmentManager,
            tabCount,
            null,
            null,
            { _, pos ->
                tabs[pos].getTabFragmentInstance()
            })
        // With six tabs, a limit of 3 keeps most pages alive, so instantiateItem in
        // currentListFragment usually returns an already-added fragment.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {})
        binding.viewPager.currentItem = 0
        // onTabSelect uses two one-shot flags. followTabShown, set by updateFollowTab, skips one
        // expandQuickFilter call. scrollPending, set after updateFollowTab's posted re-scroll,
        // skips one badge redraw. Both flags are cleared on every call.
        tabAdapter = binding.indicator.createNormalIndicator(
            binding.viewPager,
            true,
            tabs.map { it.getTabTitle() }.toMutableList(),
            dpToPx(4),
            dpToPx(64),
            dpToPx(16),
            selectedColor = KBColor.primary.getSkinColor(),
            normalColor = KBColor.subtitle.getSkinColor(),
            boldEnabled = true,
            textNormalSize = 15f,
            textSelectSize = 15f,
            onTabSelect = { pageIndex ->
                Log.i("initViewPager", "initViewPager11111: ")
                currentPage = pageIndex
                if (!followTabShown) expandQuickFilter() else Unit
                followTabShown = false
                val sel = tabAdapter!!.mBuilder.selectedColor
                val normal = tabAdapter!!.mBuilder.normalColor
                val tv = tabAdapter!!.selectedTitleView ?: return@createNormalIndicator
                if (!scrollPending) updateFollowTab(tv, if (pageIndex == tabAdapter!!.selectedIndex) sel else normal)
                scrollPending = false
                val nowTabCode = tabs[binding.viewPager.currentItem].getTabCode()
                // 获取当前选中的日期
                var tt = currentListFragment?.selectedDate ?: 0L
                // 是当天的就设置为0
                if (TimeUtils.isToday(tt * 1000)) {
                    tt = 0L
                }
                val saveKey = "${matchTypeLazy}_${nowTabCode}_$tt"
                checkFilterViewState(saveKey)
                val ivFilter = binding.ivFilter
                val showFilter =
                    nowTabCode != MatchTabConfig.Followed.code && configsLazy?.matchCompetitionButton == 1
                if (showFilter) ivFilter.setVisible() else ivFilter.setGone()
            },
            indicatorColor = KBColor.primary.getSkinColor())
        // currentPage starts at 1, so the pager opens on the second tab: ALL, or Recommend when
        // Recommend is enabled. A pending switch bundle can then override this.
        binding.viewPager.currentItem = currentPage
        selectSubTab()
    }


    private var followTabShown = false
    private var scrollPending = false

    override fun onResume() {
        super.onResume()
        val tv = tabAdapter?.selectedTitleView
        if (tv != null) {
            binding.viewPager.post {
                updateFollowTab(tv, tv.currentTextColor)
            }
        }
    }

    /**
     * count 0 shows only the translated label. Example: count 120 shows the label followed by
     * "99+", and both spans cover that suffix from text.length to the end. The posted
     * onPageScrolled makes the indicator lay out the changed title again; it goes through _binding
     * because the view may be gone by then.
     */
    private fun updateFollowTab(textview: TextView, color: Int, forceUpdate: Boolean = false) {
        Log.i("initViewPager","setFollowTabNum: text=$textview color=$color force=$forceUpdate")
        followTabShown = true

        val count = viewModel.followCount.value ?: 0
        val text = MLang.getString("focuson")
        textview.gravity = Gravity.CENTER
        if (count == 0) {
            textview.text = text
        } else {
            val numText = if (count > 99) "99+" else "$count"
            val spanString = SpannableString("$text$numText")
            val backgroundSpan =
                RadiusBackgroundSpan(color, 4f, dpToPx(12), dpToPx(4))
            spanString.setSpan(
                backgroundSpan,
                text.length,
                spanString.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            val sizeSpan = AbsoluteSizeSpan(dpToPx(11))
            spanString.setSpan(
                sizeSpan,
                text.length,
                spanString.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            textview.text = spanString
        }
        textview.post {
            _binding?.indicator?.navigator?.onPageScrolled(_binding?.viewPager?.currentItem ?: 0, 0f, 0)
            scrollPending = true
        }
    }

    /**
     * The bundle is kept so that setupViewPager can apply it later if the view model is not ready
     * yet.
     */
    override fun switchTab(bundle: Bundle) {
        switchBundle = bundle
        LogUtils.e("fg1----switchTab parent")
        if (isVMInitialized()) {
            selectSubTab()
        }
    }

    var switchBundle: Bundle? = null
    /**
     * "subindex" is read as an integer tab code, not as a position, and is then mapped to a
     * position. An absent key means code 0. A code that matches no tab gives -1, which leaves the
     * page unchanged.
     */
    private fun selectSubTab() {

        if (switchBundle == null) return

        if (_binding != null) {

            val subTabIndex =
                (switchBundle?.getString("subindex") ?: "0").toInt()

            val index = tabsLazy.indexOfFirst { it.getTabCode() == subTabIndex }
            if (index in tabsLazy.indices) {
                binding.viewPager.currentItem = index
            }
        }
    }

    /**
     * Sets a three-stop left-to-right gradient on scView; the call is skipped when the view is
     * gone.
     */
    override fun applySkin() {
        super.applySkin()
        _binding?.scView?.setGradientDrawable(
            "#00FFFFFF|#FFFFFFFF|#FFFFFFFF".createGradientDrawableFromString(
                GradientDrawable.Orientation.LEFT_RIGHT
            )
        )
    }


    /**
     * Cancels the timer before the base class teardown.
     */
    override fun onDestroy() {
        refreshTimer.cancel()
        super.onDestroy()
    }

    // The page at the current position, only if it is an added fragment
    val currentListFragment: MatchListFragment?
        get() {
            val viewPager = binding.viewPager
            val item = viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem)
            return item?.takeIf { (it as? Fragment)?.isAdded == true } as? MatchListFragment
        }

    private var tabCount = 0

    private var lastRefreshTime = 0L
    var tabIndex = 0

    private fun expandQuickFilter() {
        _binding?.let {
            (currentListFragment as? ExpandQuickFilterListener)?.expandQuickFilter()
        }
    }

    /**
     * The icon shows "used" when the stored filter has a non-zero type or any league id. It shows
     * "normal" when there is no stored filter or the stored filter has type 0 and no ids.
     */
    private fun checkFilterViewState(saveKey: String) {
        val manager = MatchLeagueFilterManager
        val savedFilter = manager.getSavedFilter(saveKey)
        Log.i("obtainMatchFilterEntity", "checkFilterViewState: " + Gson().toJson(savedFilter))
        val filterType = manager.getSavedFilter(saveKey)?.type ?: 0
        val leagueIds = manager.getSavedFilter(saveKey)?.ids ?: longArrayOf()
        Log.i("checkFilterViewState", saveKey + "---" + filterType)
        binding.ivFilter.setImageResource(
            if (filterType == 0 && leagueIds.isEmpty()) R.drawable.ic_match_filter_normal
            else R.drawable.ic_match_filter_used
        )
    }

    companion object {
        /**
         * The argument key must match the one matchTypeLazy and pageName read.
         */
        fun newInstance(matchType: Int): MatchFragment {
            val fragment = MatchFragment()
            val args = Bundle()
            args.putInt("matchType", matchType)
            fragment.arguments = args
            return fragment
        }
    }

    private var refreshTimer = Timer()

    private val matchTypeLazy: Int by lazy {
        // Falls back to 0 when no arguments were set.
        arguments?.getInt("matchType") ?: 0
    }
    /**
     * The config is read once per fragment instance, so later config changes are not seen until
     * the fragment is recreated.
     */
    val configsLazy: Configs? by lazy {
        CommonStore.getAppConfig()
    }
    private var currentPage = 1
    val tabsLazy: List<EzTabWrapper<Int>> by lazy {
        val tabConfigs =
            mutableListOf(
                MatchTabConfig.Followed, // 赛事关注
                MatchTabConfig.ALL, // 全部
                MatchTabConfig.Live, // 滚球
                MatchTabConfig.Schedule, // 赛程
                MatchTabConfig.Finished, // 完场
            )
        // Recommend is inserted at position 1, right after Followed, which shifts ALL to position
        // 2.
        if (configsLazy?.matchesRecommend == 1) tabConfigs.add(
            1, MatchTabConfig.Recommend
        ) // 推荐
        // The Recommend tab gets MatchImportantListFragment; every other tab gets a
        // MatchListFragment built with this sport type and the tab's code.
        return@lazy tabConfigs.map {
            EzTabWrapper(
                it.code,
                it.getLangTranslation(),
                it.trackKey,
                fragmentInstance = { code ->
                    if (code == MatchTabConfig.Recommend.code) MatchImportantListFragment.newInstance()
                    else MatchListFragment.newInstance(matchTypeLazy, code)
                }
            )
        }
    }
}
