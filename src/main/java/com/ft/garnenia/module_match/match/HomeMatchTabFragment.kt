/*
 * Sets up the home match tab: a pager of the chameleonTabList fragments, a skin-coloured indicator
 * with the same titles, an entry to the data page, and an index button shown only for indexable
 * tabs. Selecting a tab shifts the previous index into savedTabIndex. switchTab and scroll-to-top
 * requests are forwarded to the page fragment at the pager's position.
 */
package com.ft.garnenia.module_match.match

import android.os.Bundle
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.lib_base.ext.createNormalIndicator
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.VpAdapter
import com.therouter.TheRouter

/**
 * 首页-比赛Tab（路由 route_fragment_home_match）：足球、篮球两个子页
 */
class HomeMatchTabFragment : HomeMatchFragment(), ITabListener, IScrollToTopListener {

    // 使用皮肤渐变背景，不使用图片
    override val backgroundResId: Int? = null

    override fun setupExtraViews() {
        // 数据入口
        binding.clJump2Data.onDefaultClick {
            TheRouter.build("native/data/homeDataPage").navigation()
        }
        // The same list feeds the adapter's titles and fragments and the indicator's titles, so
        // positions line up.
        val tabs = chameleonTabList
        binding.viewPager.adapter = VpAdapter(childFragmentManager, tabs.size, null, { tabs[it].getTabTitle() }) { _, pos ->
            tabs[pos].getTabFragmentInstance()
        }
        binding.matchIndicator.createNormalIndicator(
            binding.viewPager,
            true,
            tabs.map { it.getTabTitle() }.toMutableList(),
            gap = dpToPx(16),
            selectedColor = KBColor.title.getSkinColor(),
            normalColor = KBColor.subtitle.getSkinColor(),
            onTabSelect = { index -> onMatchTabSelected(index) },
            indicatorColor = KBColor.primary.getSkinColor()
        )
        // pendingTabIndex, set by an earlier switchTab, chooses the start page. The explicit call
        // then sets the indices and the index button for it.
        binding.viewPager.currentItem = pendingTabIndex
        onMatchTabSelected(binding.viewPager.currentItem)
    }

    private fun onMatchTabSelected(index: Int) {
        // The old current tab becomes savedTabIndex before the new index is stored.
        savedTabIndex = currentTabIndex
        currentTabIndex = index
        // 指数按钮只在支持指数模式的 tab 显示
        binding.ivIndex.setVisibleIf(isPositionIndexable(index))
    }

    /**
     * bundle: type 为 0 足球 / 1 篮球，subindex 为子列表的 tab code，交给子页处理
     */
    override fun switchTab(bundle: Bundle) {
        // A missing or non-numeric type falls back to 0. For example, "1" selects the tab whose
        // code is 1.
        val type = bundle.getString("type")?.toIntOrNull() ?: 0
        val index = chameleonTabList.indexOfFirst { it.getTabCode() == type }
        // An unknown code leaves everything unchanged.
        if (index < 0) return
        // Stored before the view check, so setupExtraViews can select the tab later if the view
        // does not exist yet.
        pendingTabIndex = index
        val pager = _binding?.viewPager ?: return
        // After the page switch, the page object at index is taken from the adapter and, if it is
        // an ITabListener, it receives the same bundle.
        pager.currentItem = index
        (pager.adapter?.instantiateItem(pager, index) as? ITabListener)?.switchTab(bundle)
    }

    override fun notifyContentScrollToTop() {
        // Without a view there is nothing to scroll.
        val pager = _binding?.viewPager ?: return
        (pager.adapter?.instantiateItem(pager, pager.currentItem) as? IScrollToTopListener)
            ?.notifyContentScrollToTop()
    }
}
