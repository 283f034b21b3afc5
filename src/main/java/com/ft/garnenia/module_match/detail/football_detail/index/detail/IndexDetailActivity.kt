/*
 * Shows one match's odds in a pager of category tabs, one page per tab. Callers fill the public
 * fields (ids, scores, sportType, selectedTab, oddsBean) before the views are built. initViews
 * then styles the header, picks the tab set by sport and calls setupTabs. setupTabs inflates a tab
 * view per name and gives the pager an adapter that builds an IndexDetailFragment per position
 * from the matching slice of oddsBean. It then opens the page whose position the category enums
 * give for selectedTab.
 */
package com.ft.garnenia.module_match.detail.football_detail.index.detail

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.MatchActivityIndexDetailBinding
import com.ft.garnenia.module_match.databinding.MatchItemIndexTabBinding
import com.ft.garnenia.module_match.detail.bean.BCategoryEnum
import com.ft.garnenia.module_match.detail.bean.CategoryEnum
import com.ft.garnenia.module_match.detail.bean.MatchOddsBean
import com.ft.garnenia.module_match.detail.football_detail.index.IndexDetailVM
import com.gyf.immersionbar.ImmersionBar

class IndexDetailActivity : BaseActivity<IndexDetailVM, MatchActivityIndexDetailBinding>() {

    companion object {
        fun create() = IndexDetailActivity()
    }

    /**
     * Defaults to the four football categories; initViews swaps in three basketball categories
     * before setupTabs reads it, so tab views and adapter count follow whichever list is current.
     */
    var tabNames = arrayListOf(
        CategoryEnum.asia.langTranslation,
        CategoryEnum.eu.langTranslation,
        CategoryEnum.bs.langTranslation,
        CategoryEnum.cr.langTranslation
    )

    @JvmField
    var matchId = 0L
    @JvmField
    var leagueId = 0L
    @JvmField
    var companyId = 0L
    @JvmField
    var firstScore = ""
    @JvmField
    var secondScore = ""


    /**
     * 选中的Tab名称
     */
    @JvmField
    var selectedTab = ""


    @JvmField
    var sportType = ""


    /**
     * 赔率数据
     */
    @JvmField
    var oddsBean: MatchOddsBean? = null


    var pagerAdapter: FragmentStatePagerAdapter? = null


    override fun bindingData() {

    }

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColorInt(resources.getColor(R.color.white))
            .init()

        binding.ivBack.onDefaultClick {
            finish()
        }

        binding.tvHome.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvVS.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvAway.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        // Basketball puts secondScore on the home label and firstScore on the away label, the
        // reverse of every other sport type, and drops the fourth category tab.
        if (sportType == MatchType.baseketball.type) {
            binding.tvHome.text = secondScore
            binding.tvAway.text = firstScore

            tabNames = arrayListOf(
                BCategoryEnum.asia.langTranslation,
                BCategoryEnum.eu.langTranslation,
                BCategoryEnum.bs.langTranslation
            )
        } else {
            binding.tvHome.text = firstScore
            binding.tvAway.text = secondScore
        }
        setupTabs()
    }

    private fun setupTabs() {
        binding.tabContainer.setSolidColor(KBSkinUtil.getColorWithAlpha(KBColor.primary, 0.05f))
        // Cleared first so that running setupTabs again does not stack duplicate tab views.
        binding.tabLayout.removeAllViews()
        tabNames.forEach { tabName ->
            val tabView = LayoutInflater.from(this)
                .inflate(R.layout.match_item_index_tab, binding.tabLayout, false)
            bindTabItem(tabName, tabView)
            binding.tabLayout.addView(tabView)
        }

        binding.viewPager.adapter =
            object : androidx.fragment.app.FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {

                    // Only football resolves selectedTab through CategoryEnum; any other sport
                    // type, even one keeping the four football tabs, goes through BCategoryEnum.
                    // The flag tells the fragment whether its page is the one opened first.
                    val isSelect = if (sportType == MatchType.football.type) {
                        CategoryEnum.getPosition(selectedTab) == position
                    } else BCategoryEnum.getPosition(selectedTab) == position
                    return IndexDetailFragment.newInstance(
                        when (position) {
                            0 -> oddsBean?.asia
                            1 -> oddsBean?.eu
                            2 -> oddsBean?.bs
                            else -> oddsBean?.cr
                        },
                        companyId,
                        matchId,
                        tabNames[position],
                        leagueId,
                        sportType,
                        isSelect
                    )
                }

                override fun getCount(): Int = tabNames.size
            }
        // The limit equals the tab count, so with four football tabs all four pages stay alive
        // once created instead of being rebuilt on swipes.
        binding.viewPager.offscreenPageLimit = tabNames.size
        binding.tabLayout.setupViewPager(ViewPager1Delegate(binding.viewPager, binding.tabLayout))
        val i = if (sportType == MatchType.football.type) {
            CategoryEnum.getPosition(selectedTab)
        } else BCategoryEnum.getPosition(selectedTab)
        LogUtils.e("fg--${sportType}--${selectedTab}     ${i}")
        // Pager and tab strip get the same index so the highlighted tab matches the page shown.
        binding.viewPager.setCurrentItem(i)
        binding.tabLayout.setCurrentItem(i)
    }


    /**
     * The colour comes from the view's selected state at bind time only; later changes to that
     * state are not recoloured here.
     */
    private fun bindTabItem(tabName: String, root: View) {
        val itemBinding = MatchItemIndexTabBinding.bind(root)
        itemBinding.tvTitle.apply {
            text = tabName
            setTextColor(
                KBSkinUtil.getColorValue(
                    if (isSelected) KBColor.background else KBColor.tip
                )
            )
        }
    }

}
