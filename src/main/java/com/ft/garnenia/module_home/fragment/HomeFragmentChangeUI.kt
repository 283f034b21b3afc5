package com.ft.garnenia.module_home.fragment

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.SkinCompatSupport
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.lib_base.bean.IHomePageContentRule
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeTabBean
import com.ft.garnenia.module_home.databinding.FragmentHomeChangeUiBinding
import com.ft.garnenia.module_home.vm.HomeVM
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class HomeFragmentChangeUI : BaseLoadSirFragment<HomeVM, FragmentHomeChangeUiBinding>(), SkinCompatSupport,
    IHomePageContentRule, ITabListener {
    private var currentTab = 0
    lateinit var navAdapter: CommonNavigatorAdapter
    var tabBundle: Bundle? = null

    private val fragments = mutableListOf<Fragment>()


    private val tabWrappers = mutableListOf<EzTabWrapper<Int>>()
    private var worldCupIndex = -1

    override fun statusBarUseDarkText(): Boolean {
        // Dark status-bar text everywhere except the world-cup tab; with no such tab,
        // worldCupIndex stays -1 and this is always true.
        return currentTab != worldCupIndex
    }

    override fun isUpdateBackgroundColor(): Boolean {
        return true
    }

    override fun isUpdateStatusBarColor(): Boolean {
        return false
    }

    override fun applySkin() {
        _binding?.apply {
            root.setBackgroundColor(
                KBSkinUtil.getColorValue(
                    KBColor.cardBg
                )
            )
            tvHomeSearchTip.applyTextColor(KBColor.tip)
            indicator.tabIndicator.apply {
                indicatorWidth = dpToPx(16)//宽度
                indicatorHeight = dpToPx(3)//高度
                indicatorDrawable = "#FF1A28F1|#FF1A28F1".createGradientDrawableFromString()
            }
            indicator.configTabLayoutConfig {}
        }

    }

    override fun bindingData() {
        super.bindingData()
        // Every emission rebuilds all tabs and fragments through refreshTab.
        viewModel.homeTabs.observe(this) { refreshTab(it) }
    }

    override fun initViews() {
        initSearchHint()
        initListener()
        loadData2()
    }

    override fun fitsLayoutOverlap() {
        super.fitsLayoutOverlap()
        ImmersionBar.setTitleBar(this, binding.view)

    }

    private fun pageChangeListener() = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {

            currentTab = position
            updateTabAppearance(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}

    }

    private fun updateTabAppearance(index: Int) {
        val vm = _binding ?: return
        // Out-of-range indices, such as 0 before any tab exists, leave the appearance unchanged.
        if (index in 0..tabWrappers.lastIndex) {
            val tabType = tabWrappers[index].getTabType()
            // 1) TopBg 和状态栏同步切换
            val lp = vm.ivTopBg.layoutParams as ConstraintLayout.LayoutParams
            // Type 4 is the world-cup tab (see createTabFragment); it gets a 400dp image
            // background and white icons, the others a 140dp gradient.
            if (tabType == 4) {
                //world_cup
                lp.height = dpToPx(400)
                vm.ivTopBg.setImageDrawable(
                    requireActivity().resources.getDrawable(
                        R.drawable.ic_world_cup_top_bg
                    )
                )
                vm.ivServiceChatTip.setImageResource(R.drawable.ic_home_service_chat_tip_white)
                ImmersionBar.with(this, false).apply { statusBarDarkFont(false) }.init()
            } else {
                lp.height = dpToPx(140)
                vm.ivTopBg.setImageDrawable(
                    "#FFD9E6FF|#FFDDE8FF|#FFE4EDFF|#FFE9F1FF|#F7FAFF|#FFF5F7F9".createGradientDrawableFromString(
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                )
                vm.ivServiceChatTip.setImageResource(R.drawable.ic_home_service_chat_tip)
                ImmersionBar.with(this, false).apply { statusBarDarkFont(true) }.init()

            }
            // 2) Indicator 文本和指示器配色
            val indicator = vm.indicator
            indicator.tabIndicator.apply {
                indicatorWidth = dpToPx(16)//宽度
                indicatorHeight = dpToPx(3)//高度
                if (tabType == 4) {
                    indicatorDrawable = "#FFFFFFFF|#FFFFFFFF".createGradientDrawableFromString()
                } else {
                    indicatorDrawable = "#FF1A28F1|#FF1A28F1".createGradientDrawableFromString()
                }
            }

            // Assumes child i is tab i, which holds because initViewPager adds one view per tab in
            // order.
            for (i in 0 until indicator.childCount) {
                val child = indicator[i]
                if (child is LinearLayout) {
                    val title = child.findViewById<TextView>(R.id.tvTitle)
                    if (tabType == 4) {
                        // On the world-cup tab every title gets the same colour, so only the bold
                        // typeface marks the selected one.
                        title.applyTextColor(KBColor.reversal)
                    } else {
                        title.applyTextColor(if (i == index) KBColor.primary else KBColor.content)
                    }

                    title.setTypeface(if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
                }

            }
        }
    }


    private fun initListener() {
        _binding?.apply {
            ivHomeSearchTip.onDefaultClick(homeSearchIconClickHandler)
            slHomeSearchTip.onDefaultClick(homeSearchLayoutClickHandler)
            ivServiceChatTip.onDefaultClick { openMessageCenter() }
            //点开消息中心
            tvServiceChatNum.onDefaultClick { openMessageCenter() }
        }
    }

    private fun initSearchHint() {
        _binding?.apply {
            tvHomeSearchTip.setText(MLang.getString("Search_Live_Content"))
        }
    }



    override fun pageName(): String {
        return "首页"
    }

    private fun openMessageCenter() {
        TheRouter.build("flutter/mine/message").navigation()
    }


    private fun initViewPager() {
        val vm = binding
        val indicator = vm.indicator
        indicator.setVisibleIf(tabWrappers.size > 1)
        val vp = vm.viewPager
        val tabCount = tabWrappers.size
        val adapter = VpAdapter(
            childFragmentManager,
            tabCount,
            null,
            homeTabTitleProvider
        ) { _, position ->
            tabWrappers[position].getTabFragmentInstance()
        }
        vp.adapter = adapter
        // Keeps every tab page alive, so switching tabs never recreates a page fragment.
        vp.offscreenPageLimit = tabCount
        vp.addOnPageChangeListener(pageChangeListener())
        vp.currentItem = 0
        indicator.setupViewPager(
            ViewPager1Delegate(
                vp,
                indicator
            ) { position ->
                this@HomeFragmentChangeUI.binding.viewPager.setCurrentItem(position)
                // A tab click restyles at once rather than waiting for onPageSelected.
                updateTabAppearance(position)
            })

        // Clears earlier tab views so each homeTabs emission rebuilds the row instead of appending
        // to it.
        indicator.removeAllViews()
        for (i in tabWrappers.indices) {
            val realPosition = i
            val view = LayoutInflater.from(
                indicator.context
            ).inflate(R.layout.layout_home_top_tab, null)
            val ivTab: ImageView = view.findViewById(R.id.ivIcon)
            val title: TextView = view.findViewById(R.id.tvTitle)
            title.setTextSize(16f)
            title.text = tabWrappers[realPosition].getTabTitle()
            val tabs = viewModel.homeTabs.value
            val tab = if (!tabs.isNullOrEmpty() && realPosition in 0..tabs.lastIndex) {
                tabs[realPosition]
            } else null
            // Only the world-cup tab shows an icon, and only when its bean has a non-empty icon;
            // the bean is looked up by position in the current homeTabs value.
            if (tab != null && realPosition == worldCupIndex) {
                if (!tab.icon.isNullOrEmpty()) {
                    ivTab.setVisibleIf(true)
                    ivTab.loadDefault(tab.icon)
                } else {
                    ivTab.setVisibleIf(false)
                }
            } else {
                ivTab.setVisibleIf(false)
            }
            view.setPadding(dpToPx(16), dpToPx(0), dpToPx(8), dpToPx(0))
            indicator.addView(view)
        }
        // currentItem was forced to 0 above; this restores the tab chosen in refreshTab once the
        // tab views exist, so updateTabAppearance can find their titles.
        vm.viewPager.setCurrentItem(currentTab)
        updateTabAppearance(currentTab)
        // Runs last so an index from a pending bundle overrides the tab chosen by refreshTab.
        syncTabFromBundle()
    }

    override fun notifyContentScrollToTop() {
        if (binding.viewPager.currentItem !in fragments.indices) return
        // fragments is in adapter order, so the pager's current item indexes it directly.
        Log.i("SelectedListener", "initHomeTabView1:${binding.viewPager.currentItem}--- ${fragments[binding.viewPager.currentItem] is IScrollToTopListener}---${fragments[binding.viewPager.currentItem]}")
        (fragments[binding.viewPager.currentItem] as? IScrollToTopListener)?.notifyContentScrollToTop()
    }

    override fun switchTab(bundle: Bundle) {
        tabBundle = bundle
        LogUtils.e("fg----switchTab parent")
        // Before the view model exists the bundle is only stored; initViewPager applies it later
        // through syncTabFromBundle.
        if (!isVMInitialized()) return
        LogUtils.e("fg----switchTab parent2")
        syncTabFromBundle()
    }

    private fun syncTabFromBundle() {
        // The index arrives as a String; a missing or non-numeric value such as "x" leaves the
        // current tab unchanged.
        val index = tabBundle?.getString("index")?.toIntOrNull() ?: return
        // Indices outside the tabs built by refreshTab are dropped, so a bundle that arrives
        // before the tabs load does nothing here but is kept in tabBundle and retried from
        // initViewPager.
        if (index !in fragments.indices) return
        currentTab = index
        if (currentTab in fragments.indices) {
            _binding?.apply {
                viewPager.setCurrentItem(currentTab)
                (viewPager.adapter as? VpAdapter)?.let {
                    val currentFragment = it.getFragment(currentTab)
                    // Passes the same bundle on so the selected child fragment can switch its own
                    // inner tab.
                    if (currentFragment is ITabListener) tabBundle?.let { it1 ->
                        currentFragment.switchTab(it1)
                    }
                }

            }
            tabBundle = null
        }
    }

    fun updateMessageNum(num: Int): View {
        val vm = binding
        val str = num.toString()
        Log.i("refreshMessageNum", "refreshMessageNum1: $str")
        return if (num <= 0) {
            vm.tvServiceChatNum.setVisibleIf(false)
        } else {
            vm.tvServiceChatNum.apply {
                setVisibleIf(true)
                // Caps the badge text, e.g. 150 shows as "99+"; zero or negative hides the badge.
                text = if (num > 99) "99+" else str
            }
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observeWatcher(this) {
            observeChannels(
                arrayOf("home_check_all_live_event"), checkAllLiveEventHandler(this@HomeFragmentChangeUI)
            )
            observeChannels(
                arrayOf("event_chack_all_video_info"), checkAllVideoInfoHandler(this@HomeFragmentChangeUI)
            )
            observeChannels(
                arrayOf("event_refresh_consult_service_unread_message_num"),
                consultUnreadNumHandler(this@HomeFragmentChangeUI)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MsgSender.getInstance().clearChannel("home_check_all_live_event")
    }

    private fun createTabFragment(type: Int, fragmentTitle: String, tabKey: String): Fragment {
        return when (type) {
            1 -> HomeRecommendFragment.newInstance()
            // If the router gives no fragment, a blank Fragment still fills the slot so positions
            // stay aligned with tabs.
            2 -> TheRouter.build("native/information/mult").withInt("TAB", 1).withString("TAB_KEY", tabKey).withString("TAB_NAME", fragmentTitle).createFragment<Fragment>()
                ?: Fragment()

            3 -> TheRouter.build("native/information/gridvideo").withString("TAB_NAME", fragmentTitle).createFragment<Fragment>()
                ?: Fragment()

            4 -> TheRouter.build("native_fragment/home/world_cup").withString("TAB_NAME", fragmentTitle).createFragment<Fragment>()
                ?: Fragment()

            else -> Fragment()
        }
    }

    private fun refreshTab(tabs: List<HomeTabBean>?) {
        // -1 when tabs is null or no tab has the "world_cup" key.
        worldCupIndex = tabs?.indexOfFirst { it.key == "world_cup" } ?: -1
        tabWrappers.clear()
        fragments.clear()
        if (!tabs.isNullOrEmpty()) {
            for ((i, it) in tabs.withIndex()) {
                // A missing type becomes 0, which yields a blank Fragment.
                val type = it.type ?: 0
                val fragmentTitle = it.name.orEmpty()
                val tabKey = it.key.orEmpty()
                val content = createTabFragment(type, fragmentTitle, tabKey)
                fragments += content
                tabWrappers += setTabs(i, it, content)
            }
            // The first tab flagged selected == 1 wins; if none is flagged, indexOfFirst gives -1
            // and tab 0 is used.
            val selected = tabs.indexOfFirst { it.selected == 1 }
            val currentTabPosition = if (selected in tabs.indices) {
                selected
            } else 0
            currentTab = currentTabPosition
            Log.i("currentTabPosition", "refreshTab1: $currentTabPosition")
        } else {
            // A null or empty list still yields one recommend tab, so the pager is never empty.
            val content = HomeRecommendFragment.newInstance()
            fragments += content
            // The wrapper reads fragments[0], the only entry in this branch.
            tabWrappers += EzTabWrapper(1, MLang.getString("recommend1"), "home_tab") { fragments[0] }
            currentTab = 0
        }
        initViewPager()
    }

    private fun setTabs(
        index: Int,
        tab: HomeTabBean,
        fragment: Fragment,
    ): EzTabWrapper<Int> {
        return EzTabWrapper(index, tab.name.orEmpty(), "home_tab", tab.type ?: 0) { fragment }
    }
}
