/*
 * Shows one scheme condition's lists in a pager with a strip of plain text tabs. The tabs come
 * from SchemeMatchType.genTabWrapperList for condition, and each supplies its title and page
 * fragment. condition defaults to 6 and conditionName to null; both are read in initViews, through
 * the title and the first use of tabs.
 */
package com.ft.garnenia.module_scheme.activity

import android.view.Gravity
import android.widget.TextView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.module_scheme.bean.SchemeMatchType
import com.ft.garnenia.module_scheme.databinding.ActivitySchemeFilterSchemeListBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 单一条件的方案列表（如免费专区）：全部/足球/篮球三个 tab，每页是按该条件筛选的跟单列表。
 * 路由 native/scheme/singleConditionListPage，参数 param_condition（条件）、param_condition_name（标题）。
 */
class SchemeSingleConditionListActivity : BaseActivity<BaseViewModel, ActivitySchemeFilterSchemeListBinding>() {

    @JvmField
    var condition: Int = 6

    @JvmField
    var conditionName: String? = null

    /**
     * Built on first use, so changes to condition after that point are not reflected in the tabs.
     */
    private val tabs by lazy {
        SchemeMatchType.genTabWrapperList(condition, pageName())
    }

    override fun pageName(): String = "单一条件方案列表"

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColorInt(KBSkinUtil.getColorValue(KBColor.cardBg))
            .init()
    }

    /**
     * The tabs' own fragments load their data, so nothing is observed here.
     */
    override fun bindingData() {
    }

    /**
     * A null or empty conditionName falls back to the localized All_plans string.
     */
    override fun initViews() {
        // 标题：没有传入名称时用“全部方案”
        initTitle(conditionName?.takeIf { it.isNotEmpty() } ?: MLang.getString("All_plans").toString())
        binding.root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.vpFollow.adapter = VpAdapter(supportFragmentManager, tabs.size, null, { tabs[it].getTabTitle() }) { _, position ->
            tabs[position].getTabFragmentInstance()
        }
        // A limit equal to the tab count keeps every page in memory once created.
        binding.vpFollow.offscreenPageLimit = tabs.size
        // Cleared first, so the strip holds exactly one TextView per tab, in list order.
        binding.tabLayout.removeAllViews()
        tabs.forEach { tab ->
            binding.tabLayout.addView(TextView(this).apply {
                text = tab.getTabTitle()
                gravity = Gravity.CENTER
                textSize = 15f
                // 16 dp side padding and 8 dp vertical padding.
                setPadding(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx())
            })
        }
        binding.tabLayout.configTabLayoutConfig {
            tabSelectColor = KBSkinUtil.getColorValue(KBColor.primary)
            tabDeselectColor = KBSkinUtil.getColorValue(KBColor.subtitle)
        }
        binding.tabLayout.tabIndicator.indicatorColor = KBSkinUtil.getColorValue(KBColor.primary)
        // Connects the strip with vpFollow through the delegate, then starts on tab 0.
        binding.tabLayout.setupViewPager(ViewPager1Delegate(binding.vpFollow, binding.tabLayout))
        binding.tabLayout.setCurrentItem(0)
    }
}
