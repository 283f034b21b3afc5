/*
 * Shows live video competitions as pages in a ViewPager2, with a title indicator above them, and
 * an empty page with a retry button when no tabs come back. The tab list arrives from the view
 * model through bindingData, and updateTabs turns it into pages, titles and indicator state. Other
 * screens can pick a page in two ways: by a switchTab bundle, or by a "live_list_refresh_tabs"
 * message, which refetches the tabs. After tabs load, the chosen page is selected and
 * "live_list_refresh_list" is sent so the sub lists reload.
 */
package com.jalrevik.module_live.live_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.LogUtils
import com.jalrevik.module_live.bean.LiveListTab
import com.jalrevik.module_live.live_list.vm.LiveVideoListVM
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_extension.setupViewPager2Default
import com.ft.garnenia.module_live.databinding.FragmentLiveVideoListBinding
import com.ft.garnenia.lib_base.ext.createNormalIndicator

/**
 * 视频直播tab
 */
class LiveVideoListFragment : BaseFragment<LiveVideoListVM, FragmentLiveVideoListBinding>(),
    IScrollToTopListener, ITabListener {


    /**
     * 存储当前的数据
     */
    private var tabs: MutableList<EzTabWrapper<Long>> = mutableListOf()

    /**
     * 初始化一个空的Map
     */
    var fragments: HashMap<Long, LiveSubListFragment> = hashMapOf()

    /**
     * 初始化视图
     */
    override fun initViews() {
        // The retry button repeats the first load: show loading, then fetch tabs again, whose
        // result arrives through the observer in bindingData.
        binding.includeEmptyPage.tvRefreshLive.onDefaultClick {
            // 显示加载中....
            viewModel.showLoading(true)
            // 重新获取具体的数据
            viewModel.fetchLiveListTab()
        }

        // 设置视图页面
        setupViewPager()
    }

    /**
     * 方法: getCurrentSubFragment
     * 方法含义: 根据viewPager2的Index获取FragmentTag，进而获取fragment
     */
    fun getCurrentSubFragment(): LiveSubListFragment? {
        // After the view is destroyed _binding is null, so no page can be looked up.
        val viewpager = _binding?.viewpager ?: return null

        // 方法: index
        // 方法含义: 获取参数 currentItem 并赋值到 index
        val index = viewpager.currentItem

        // 根据Index来获取对应的Fragment
        // 获取当前 ViewPager2 的 Adapter
        val adapter = viewpager.adapter

        // 方法: ff1
        // 获取 Fragment 的 Tag 并赋值到 ff1
        val ff1 = if (adapter is FragmentStateAdapter) {
            // FragmentStateAdapter does not expose its FragmentManager, so its private field is
            // read by reflection; any failure gives null and the method returns null.
            val fragmentManager = try {
                // 使用反射获取FragmentManager
                val fragmentManagerField = FragmentStateAdapter::class.java.getDeclaredField("mFragmentManager")
                fragmentManagerField.isAccessible = true
                fragmentManagerField.get(adapter) as? FragmentManager
            } catch (e: Exception) {
                // 忽略反射错误
                null
            }

            // 如果获取到了FragmentManager，通过tag查找Fragment
            fragmentManager?.findFragmentByTag("f${tabs.getOrNull(index)?.getTabCode()}")?.let { fragment ->
                if (fragment.isAdded) fragment else null
            }
        } else null

        // Returns null when no fragment was found, when it is not added, or when it is another
        // type.
        return ff1 as? LiveSubListFragment

    }


    /**
     * 设置 ViewPager2 及其 Adapter
     */
    fun setupViewPager() {
        // The adapter reads the current tabs list on every call, so after tabs is replaced a
        // notifyDataSetChanged is enough to show the new pages.
        this.binding.viewpager.setupViewPager2Default(
            0,
            object : FragmentStateAdapter(this) {
                override fun containsItem(itemId: Long): Boolean = false

                override fun createFragment(position: Int): Fragment =
                    tabs[position].getTabFragmentInstance()

                override fun getItemCount(): Int = tabs.size

                // Item ids are tab codes, and FragmentStateAdapter tags each fragment "f" plus its
                // id; a tab code of 12 gives the tag "f12", which getCurrentSubFragment searches
                // for.
                override fun getItemId(position: Int): Long = tabs[position].getTabCode()
            },
            offscreenPageLimit = -1
        )
    }

    /**
     * 方法: notifyContentScrollToTop
     * 方法含义: 使当前列表返回最顶部
     */
    override fun notifyContentScrollToTop() {
        // Only forwards the request when the current page implements IScrollToTopListener;
        // otherwise nothing happens.
        if (_binding == null) return
        val fg = getCurrentSubFragment()

        if (fg is IScrollToTopListener) {
            fg.notifyContentScrollToTop()
        }
    }
    
    /**
     * 切换tab时调用，用于选中对应的赛事tab
     */
    override fun switchTab(bundle: Bundle) {

        // The bundle is kept first, so that if tabs are not loaded yet, updateTabs can still apply
        // it later through selectCompetitionTab.
        switchBundle = bundle

        LogUtils.e("fg1----switchTab parent")

        if (!isVMInitialized()) {
            return
        }

        // 如果已经获取了tabs数据，直接选中对应的tab
        selectCompetitionTab()
    }

    /**
     * 存储切换tab时传递的bundle参数
     */
    var switchBundle: Bundle? = null

    /**
     * 根据bundle中的competitionId选中对应的tab
     */
    fun selectCompetitionTab() {

        // switchBundle is cleared once it has been applied to an existing page.
        if (switchBundle == null) return
        if (_binding == null) return

        // An unknown competitionId falls back to index 0 below, so the first tab is chosen.
        val competitionId: Any = switchBundle?.getLong("competitionId") ?: "0"

        // 在tabs列表中查找对应的competition_id
        val index = tabs.indexOfFirst { it ->
            it.getTabCode() == competitionId
        }

        // 如果找到了对应的tab，则选中它
        val targetIndex = if (index >= 0) index else 0

        // targetIndex is never negative, so this check only waits for tabs to exist; with tabCount
        // 0 the bundle is kept for the next updateTabs.
        if (targetIndex >= 0 && targetIndex < tabCount) {
            switchBundle = null
            binding.viewpager.setCurrentItem(targetIndex, false)
            // 也需要更新indicator
            binding.indicator.post {
                // Posting lets the indicator update after the page change, and both calls move its
                // highlight to the chosen tab.
                binding.indicator.onPageScrolled(targetIndex, 0f, 0)
                binding.indicator.onPageSelected(targetIndex)
            }
        }
    }

    /**
     * 方法: bindingData
     * 方法含义: 绑定数据
     */
    override fun bindingData() {
        // 显示加载中....
        viewModel.showLoading(true)
        // 获取赛事接口
        viewModel.fetchLiveListTab()

        // 观察数据
        observeInViewLifecycle(viewModel.tabs) {
            // Every new tab list from the view model rebuilds the pages through updateTabs.
            updateTabs(it)
        }
    }

    /**
     * 每个 tab 的标题，传递给 Indicator
     */
    private var tabTitles: MutableList<String> = mutableListOf()

    /**
     * 方法: updateTabs
     * 更新 tabs 及对应的视图
     */
    fun updateTabs(tabCount: List<LiveListTab?>?) {
        // Also sets tabCount and the titles, which selectCompetitionTab and the indicator read
        // later in this method.
        this.tabs = buildTabs(tabCount)

        // 设置 tabCount 长度
        this.tabCount = this.tabs.size

        // 标题
        this.tabTitles = this.tabs.map { it -> it.getTabTitle() }.toMutableList()

        // With two tabs or fewer the indicator is hidden and the adapter is rebuilt; with none the
        // empty page shows, and with more the indicator shows.
        if (this.tabCount <= 2) {
            //不需要tab切换的情况
            if (this.tabCount <= 0) setVisible(this.binding.includeEmptyPage.llEmptyLayout)
            else setGone(this.binding.includeEmptyPage.llEmptyLayout)
            setupViewPager()
            setGone(this.binding.indicator)
        } else {
            //默认
            setGone(this.binding.includeEmptyPage.llEmptyLayout)
            setVisible(this.binding.indicator)
        }

        // 子Tabs 实例创建好后，需要进行刷新。
        // 刷新 Tabs
        this.binding.viewpager.adapter?.notifyDataSetChanged()
        // 初始化Indicator，传入标题
        this.binding.indicator.createNormalIndicator(
            null,
            false,
            list = tabTitles,
            gap = dpToPx(16),
            selectedColor = -15062799,
            normalColor = -11512480,
            textNormalSize = 15f,
            textSelectSize = 15f,
            onTabClick = { position ->
                this.binding.viewpager.setCurrentItem(position, false)
                true
            },
            indicatorColor = getSkinColor(KBColor.primary),
            viewPager2 = this.binding.viewpager
        )
        // 定位赛事
        var searchIndex = 0
        // Defaults: the first page, id 0 and isOther 0 when no pending competition matches.
        var id = 0L
        var isOther = 0
        tabs.forEachIndexed { index, tab ->
            if (tab.getTabCode() == pendingCompetitionId && tab.getTabType() == pendingIsOther) {
                searchIndex = index
                id = pendingCompetitionId
                isOther = pendingIsOther
            }
        }
        binding.viewpager.setCurrentItem(searchIndex, false)
        binding.indicator.post {
            binding.indicator.onPageScrolled(searchIndex, 0f, 0)
            binding.indicator.onPageSelected(searchIndex)
            //通知子列表刷新
            if (tabs.isNotEmpty()) {
                // Sent after the page switch, so the sub lists learn which competition and type to
                // reload; with no tabs nothing is sent.
                MsgSender.getInstance()
                    .dispatch(
                        "live_list_refresh_list", bundleOf(
                            "competitionId" to id, "isOther" to isOther
                        )
                    )
            }
        }
        // Cleared so that a later load not started by the refresh message starts again at the
        // first tab.
        pendingCompetitionId = 0L
        pendingIsOther = 0

        /// 选择赛事
        LogUtils.e("fg2----switchTab parent")
        // A switchTab request that came before tabs loaded is applied last, so it overrides the
        // page chosen above.
        selectCompetitionTab()


    }

    private var pendingCompetitionId: Long = 0L
    private var pendingIsOther: Int = 0
    var pendingPosition = 0

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.run {
            observe(this@LiveVideoListFragment) {
                // The competition and type from the message are kept until the refetched tabs
                // reach updateTabs.
                observeChannels("live_list_refresh_tabs") { data ->
                    pendingCompetitionId = data.getLong("competitionId", 0L)
                    pendingIsOther = data.getInt("isOther", 0)
                    //重新获取数据
                    viewModel.showLoading(true)
                    viewModel.fetchLiveListTab()
                }
            }
        }
    }

    /**
     * Null tabs are skipped; each wrapper builds a new LiveSubListFragment only when the adapter
     * asks for it.
     */
    fun buildTabs(
        tabs: List<LiveListTab?>?,
    ): MutableList<EzTabWrapper<Long>> {
        val list = mutableListOf<EzTabWrapper<Long>>()
        if (tabs.isNullOrEmpty()) {
            return list
        }
        tabs.forEach { tab ->
            if (tab == null) return@forEach
            list.add(EzTabWrapper(tab.competition_id,
                tab.name,
                "",
                tab.is_other,
                fragmentInstance = {
                    return@EzTabWrapper LiveSubListFragment.newInstance(
                        tab.competition_id, tab.name, tab.is_other
                    )
                }))
        }
        // When there are exactly two tabs their order is reversed, so the second received tab
        // becomes the first page.
        if (list.size == 2) {
            list.reverse()
        }

        return list
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Only delegates to BaseFragment.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * tab 的数量
     */
    var tabCount: Int = 0

    companion object {
        /**
         * 创建实例
         */
        fun newInstance() = LiveVideoListFragment().apply {
            // Starts with an empty arguments bundle.
            arguments = Bundle()
        }
    }
}
