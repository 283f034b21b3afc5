/*
 * Hosts a pager of league pages, one per entry in leagueTabs, with a tab strip that follows the
 * pager and the pager following the strip. Subclasses report the match type, which getData copies
 * into the view model, and receive each loaded league list through onLeaguesLoaded. initTabs2
 * builds the pages. A tab switch requested from elsewhere waits in the shared pendingArgs until
 * handleSwitchChild applies it to built tabs, and MyHandler runs the two in that order on the main
 * thread. A change_selected_league_event message for the same match type moves the strip to that
 * league.
 */
package com.ft.garnenia.module_data.fragment.homedata.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.spToPxFloat
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.LeagueTab
import com.ft.garnenia.module_data.databinding.FragmentDataGameBaseBinding
import com.ft.garnenia.module_data.fragment.homedata.bb.DataBbLeagueFragment
import com.ft.garnenia.module_data.fragment.homedata.fb.DataFbLeagueFragment
import com.ft.garnenia.module_data.vm.DataGameBaseVM
import com.jalrevik.lib_multilanguage.provider.MLang
import com.therouter.TheRouter
import java.lang.ref.WeakReference

abstract class DataGameBaseFragment : BaseLoadSirFragment<DataGameBaseVM, FragmentDataGameBaseBinding>() {

    val tabWrappers = mutableListOf<EzTabWrapper<Int>>()
    /**
     * Supplies the pager's page count, titles and competition ids, so it must be filled before
     * initTabs2 runs.
     */
    val leagueTabs = mutableListOf<LeagueTab>()

    abstract fun getMatchType(): DataMatchType

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // Set before any load, so the view model and getItem choose football or basketball pages.
        viewModel.matchType = getMatchType()
    }

    /**
     * Hides the loader even when the view is already gone, then builds pager, adapter and strip
     * from leagueTabs.
     */
    fun initTabs2() {
        viewModel.hideLoading()

        val c = _binding ?: return
        val viewPager = c.vpLeague
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Kept for the league selector, which uses it as an index into viewModel.leagues.
                currentPosition = position
                c.tablayout.setCurrentTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        val tabAdapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    Log.i("getItem", "getItem: " + position)
                    // Each page gets its own league's id: leagueTabs[2] with competitionId 5
                    // yields a page for competition 5, of the football or basketball class by
                    // match type.
                    return if (viewModel.matchType == DataMatchType.FOOTBALL) {
                        DataFbLeagueFragment.newInstance(
                            leagueTabs[position].competitionId
                        )
                    } else {
                        DataBbLeagueFragment.newInstance(
                            leagueTabs[position].competitionId
                        )
                    }
                }

                override fun getCount(): Int {
                    return leagueTabs.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return leagueTabs[position].title
                }
            }

        // Keeps one page on each side of the visible one alive.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = tabAdapter
        val titles = mutableListOf<String>()
        for (t in leagueTabs) {
            titles.add(t.title)
        }

        c.tablayout
            .setViewPager(
                viewPager, titles.toTypedArray()
            )

        // The container is made visible on every layout pass of the strip, so it appears only
        // after the strip has been laid out.
        c.tablayout.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            c.flContainer.setVisibleIf(true)
        }
        // Switching to tab 1 and back to 0 forces a selection change that ends on the first tab.
        c.tablayout.setCurrentTab(1)
        c.tablayout.setCurrentTab(0)
        c.tablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        viewPager.currentItem = 0
    }



    /**
     * Holds the fragment weakly, so a message that arrives after the fragment is collected does
     * nothing. Building the tabs comes first, because handleSwitchChild searches leagueTabs and
     * moves the built pager.
     */
    class MyHandler(fragment: WeakReference<DataGameBaseFragment>) : Handler(Looper.getMainLooper()) {
        var fragmentRef: WeakReference<DataGameBaseFragment>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == switchTabsMsg) {
                fragmentRef.get()?.initTabs2()

                fragmentRef.get()?.handleSwitchChild()
            }
        }

        init {
            fragmentRef = fragment
        }
    }
    /**
     * Last page the pager selected; starts at 0.
     */
    private var currentPosition = 0
    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.invoke(this) {
            observeChannels("change_selected_league_event") { args ->
                val matchType = args.getInt("match_type")
                // The sender encodes football as 0 and any other type as 1, the same encoding
                // initListener sends to the selector.
                if (matchType == if (viewModel.matchType == DataMatchType.FOOTBALL) 0 else 1) {
                    selectTabByCompetition(args.getLong("competition_id"))
                }
            }

        }
    }

    fun selectTabByCompetition(competitionId: Long) {
        // indexOfFirst gives -1 when no league has this id; the 0 fallback applies only while the
        // league list is null.
        val index = viewModel.leagues.value?.indexOfFirst {  it.id == competitionId }
        _binding?.tablayout?.setCurrentTab(index ?: 0, false)
    }

    override fun getRegisterTarget(): Any? {
        return _binding?.flContainer
    }
    /**
     * Called from bindingData each time viewModel.leagues emits.
     */
    abstract fun onLeaguesLoaded(leagueList: List<DataLeagueBean>)
    override fun applySkin() {
        super.applySkin()
        // Takes indicator and text colors from the current skin; both text sizes are 16sp, so the
        // selected tab keeps the same size.
        _binding?.dslLeague?.let {
            it.tabIndicator.indicatorWidth = dpToPx( 16)
            it.tabIndicator.indicatorHeight = dpToPx(4)
            it.tabIndicator.indicatorColor = KBSkinUtil.getColorValue(KBColor.primary)
            it.tabIndicator.indicatorDrawable = it.resources.getDrawable(R.drawable.shape_yellow_indicator_bg)

            it.configTabLayoutConfig {
                tabEnableGradientTextSize = true
                tabSelectColor = KBSkinUtil.getColorValue(KBColor.primary)
                tabDeselectColor = KBSkinUtil.getColorValue(KBColor.subtitle)// 未选中时的文字颜色
                tabTextMinSize = spToPxFloat(16f)// 未选中时的字体大小
                tabTextMaxSize = spToPxFloat(16f)// 选中时的字体大小
            }
        }
        _binding?.tablayout?.let {
            it.setIndicatorColor(KBSkinUtil.getColorValue(KBColor.primary))
            it.setTextSelectColor(KBSkinUtil.getColorValue(KBColor.primary))
            it.setTextUnselectColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        }

    }

    override fun initViews() {
        _binding?.viewIndicatorBottomLine?.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        val c = _binding?.dslLeague
        initListener()
    }

    override fun bindingData() {
        super.bindingData()
        viewModel.leagues.observe(this) { onLeaguesLoaded(it) }
    }

    /**
     * Resets the lazy-load flags so a recreated view loads again, and drops the binding so later
     * callbacks that read _binding return early.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setLoaded(false)
        setCreateView(false)
        setInitView(false)
        _binding = null
        mLoadStrategy?.close()
        mLoadStrategy = null
        mLoadMoreProxy?.close()
        mLoadStrategy = null
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The loader shows at once, while the load itself is posted on the root view to start 100
        // ms later.
        viewModel.showPageLoading()
        _binding?.root?.postDelayed({
            loadData(LoadingType.NORMAL, true)
        }, 100L)
    }

    companion object {
        const val switchTabsMsg = 11
        /**
         * One slot shared by every instance, football and basketball alike; handleSwitchChild
         * clears it only when its match type fits, so the other sport's fragment can still take
         * it.
         */
        var pendingArgs: Bundle? = null
        var pendingRefresh = false

        /** Keeps a tab switch (leagueId, matchType, index) until the leagues are loaded. */
        fun saveBundle(bundle: Bundle) {
            pendingArgs = bundle
        }

        fun setSwitchTabsMsg(bundle: Bundle) = saveBundle(bundle)

        fun currentBundle(): Bundle? = pendingArgs

        fun getSwitchTabsMsg(): Bundle? = pendingArgs

        /** The handler message that builds the tabs and then applies the pending switch. */
        fun refreshTabsMessage() = switchTabsMsg

        fun getSwitchTabsWhat() = switchTabsMsg
    }

    /** Applies a pending tab switch to the loaded tabs. */
    fun refreshData() = handleSwitchChild()

    /**
     * Takes the switch from pendingArgs only when its matchType fits this fragment, then moves
     * strip and pager to the tab with that competition id without animation, and posts a sticky
     * switch_child message with the index and league id for the page. Example: leagueId 82,
     * matchType football and index 2 on the football fragment, with leagueTabs[3].competitionId
     * 82, selects tab 3 and posts index 2.
     */
    fun handleSwitchChild() {
        if (pendingArgs == null) {
            return
        }
        val leagueId: Long? = pendingArgs?.getLong("leagueId")
        val matchType = pendingArgs?.getString("matchType")
        val index = pendingArgs?.getInt("index") ?: 0
        if (matchType != if (viewModel.matchType == DataMatchType.FOOTBALL) MatchType.football.type else MatchType.baseketball.type) {
            return
        }
        // Cleared before the search, so a league that matches no tab is dropped rather than
        // retried.
        pendingArgs = null
        for (i in leagueTabs.indices) {
            val l = leagueTabs[i]
            if (l.competitionId == leagueId ?: 0L) {
                _binding?.let {
                    it.tablayout.setCurrentTab(i,  false)
                    it.vpLeague.setCurrentItem(i, false)
                    Log.i("DataGameBaseFragment", "receiveEvent: $index")
                    MsgSender.getInstance()
                        .postStickyMessage("switch_child", Bundle().apply {
                            putInt("index", index)
                            putLong("leagueId", leagueId ?: 0L)
                        })
                }
                return
            }
        }
        // getLong reads a missing key as 0, so only an id of 1 or more that matches no tab warns
        // the user.
        if (leagueId != null && leagueId >= 1L)
            ToastUtil.showWarning(MLang.getString("No_data_league"))
    }

    /**
     * Opens the league selector with the current page's league id, read from viewModel.leagues by
     * currentPosition, and the 0 or 1 match type that observeEvent checks on the reply.
     */
    private fun initListener(){
        _binding?.clSelectSeason?.onDefaultClick {
            TheRouter
                .build("native/data/selectLeague")
                .withLong("selected_league_id", viewModel.leagues.value?.get(currentPosition)?.id ?: 0L)
                .withInt("match_type", if (viewModel.matchType == DataMatchType.FOOTBALL) 0 else 1)
                .navigation()
        }
    }
}
