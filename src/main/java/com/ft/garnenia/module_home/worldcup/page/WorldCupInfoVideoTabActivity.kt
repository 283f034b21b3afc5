/*
 * Shows two pages for one league in a ViewPager: a news list and a video grid, each created
 * through a TheRouter route with the league id and name. The tab list is built lazily, so leagueId
 * and leagueName must be set before initViews first reads it. initViews wires the adapter and
 * fills the indicator with one TextView per tab in the same order, then selects selectTab.
 */
package com.ft.garnenia.module_home.worldcup.page

import androidx.fragment.app.Fragment
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.module_home.databinding.ActivityLeagueInfoVideoTabBinding
import com.therouter.TheRouter

/**
 * 联赛（世界杯）资讯/视频页：标题为联赛名，两个 tab 分别是该联赛的资讯和视频列表，selectTab 指定打开哪一个。
 */
class WorldCupInfoVideoTabActivity : BaseActivity<BaseViewModel, ActivityLeagueInfoVideoTabBinding>() {

    @JvmField
    var selectTab: Int = 0

    /**
     * Public fields, so they can be written from outside before initViews; both are read each time
     * a page is created.
     */
    @JvmField
    var leagueId: Long = 0L

    @JvmField
    var leagueName: String = ""

    private val tabs by lazy {
        listOf(
            EzTabWrapper(0, MLang.getString("news"), "news") { createListFragment("news") },
            EzTabWrapper(1, MLang.getString("Video"), "video") {
                // Like the news page, a null result from the route becomes an empty Fragment.
                TheRouter.build("native/information/gridvideo").withString("TAB_NAME", leagueName)
                    .withLong("COMPETITION_ID", leagueId).createFragment<Fragment>() ?: Fragment()
            },
        )
    }

    /** 资讯列表页，按 tab_key 和联赛 id 过滤；路由拿不到页面时用空页面占位。 */
    private fun createListFragment(tabKey: String): Fragment {
        // TAB is fixed at 1 for every list page; only TAB_KEY, name and id vary.
        return TheRouter.build("native/information/mult")
            .withInt("TAB", 1)
            .withString("TAB_KEY", tabKey)
            .withString("TAB_NAME", leagueName)
            .withLong("COMPETITION_ID", leagueId)
            .createFragment<Fragment>() ?: Fragment()
    }

    override fun pageName(): String {
        return "世界杯-资讯视频"
    }

    override fun initViews() {
        initTitle(leagueName, getSkinColor(KBColor.title))
        val vp = binding.viewPager
        vp.adapter = VpAdapter(supportFragmentManager, tabs.size, null, { tabs[it].getTabTitle() }) { _, position ->
            tabs[position].getTabFragmentInstance()
        }
        // A limit equal to the tab count keeps every page attached while switching tabs.
        vp.offscreenPageLimit = tabs.size
        binding.indicator.setupViewPager(ViewPager1Delegate(vp, binding.indicator))
        // Views are added in tabs order, so indicator child i matches page i.
        for (tab in tabs) {
            binding.indicator.addView(android.widget.TextView(this).apply {
                text = tab.getTabTitle()
                textSize = 15f
                gravity = android.view.Gravity.CENTER
                setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8))
            })
        }
        binding.indicator.configTabLayoutConfig {
            tabSelectColor = getSkinColor(KBColor.primary)
            tabDeselectColor = getSkinColor(KBColor.subtitle)
        }
        binding.indicator.tabIndicator.indicatorColor = getSkinColor(KBColor.primary)
        // An index outside the tabs opens the first one.
        vp.currentItem = if (selectTab in tabs.indices) selectTab else 0
    }

    override fun bindingData() {
    }
}
