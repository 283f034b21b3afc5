/*
 * Hosts the football and basketball data pages in a two-tab pager and forwards tab-switch requests
 * to them. currentIndex is shared by switchTab and initViews: a request that arrives before the
 * view exists is stored there and applied when the pager is built. Its bundle also goes to
 * DataGameBaseFragment.saveBundle, where the page can pick it up later. newInstance puts showBack
 * into the arguments that initViews reads.
 */
package com.ft.garnenia.module_data.fragment

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.module_data.databinding.FragmentHomeDataBinding
import com.ft.garnenia.module_data.fragment.homedata.base.DataGameBaseFragment
import com.ft.garnenia.module_data.fragment.homedata.bb.DataBbFragment
import com.ft.garnenia.module_data.fragment.homedata.fb.DataFbFragment
import com.ft.garnenia.module_data.vm.HomeDataVM
import com.jalrevik.lib_multilanguage.provider.MLang

/**
 * 数据首页（路由 route_fragment_home_data）：足球、篮球两个数据页。
 * 作为首页 Tab 时没有返回键，由 HomeDataActivity 打开时显示返回键。
 */
class HomeDataFragment : BaseFragment<HomeDataVM, FragmentHomeDataBinding>(), ITabListener {

    /** 0 足球，1 篮球；视图建好前收到的切换先记在这里 */
    private var currentIndex = 0

    override fun initViews() {
        // Arguments without showBack, or no arguments at all, hide the back button.
        binding.ivBack.setVisibleIf(arguments?.getBoolean("showBack") == true)
        binding.ivBack.onDefaultClick { activity?.finish() }

        // FragmentPagerAdapter keeps created pages in the child fragment manager, which switchTab
        // searches by class.
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment =
                if (position == 0) DataFbFragment.createInstance() else DataBbFragment.newInstance()

            override fun getCount(): Int = 2
        }
        listOf(MLang.getString("football"), MLang.getString("basketball1")).forEach { title ->
            binding.indicator.addView(TextView(requireContext()).apply {
                text = title
                gravity = Gravity.CENTER
                textSize = 16f
                setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8))
            })
        }
        binding.indicator.configTabLayoutConfig {
            tabSelectColor = KBSkinUtil.getColorValue(KBColor.primary)
            tabDeselectColor = KBSkinUtil.getColorValue(KBColor.subtitle)
        }
        binding.indicator.tabIndicator.indicatorColor = KBSkinUtil.getColorValue(KBColor.primary)
        binding.indicator.setupViewPager(ViewPager1Delegate(binding.viewPager, binding.indicator))
        // Applies a switch that came in before the view was created, and moves the indicator to
        // match with notify set to false.
        binding.viewPager.currentItem = currentIndex
        binding.indicator.setCurrentItem(currentIndex, notify = false)
    }

    override fun bindingData() {
    }

    /**
     * bundle: matchType（football / baseketball）选足球或篮球页，leagueId、index 交给该页去切换联赛和子页。
     * 该页还没建好时，它加载完联赛后从 DataGameBaseFragment 取这次切换。
     */
    override fun switchTab(bundle: Bundle) {
        // Any matchType other than baseketball, including a missing one, selects football (0).
        currentIndex = if (bundle.getString("matchType") == MatchType.baseketball.type) 1 else 0
        DataGameBaseFragment.saveBundle(bundle)
        // _binding is null before the view exists; in that case only currentIndex and the saved
        // bundle carry the request.
        _binding?.viewPager?.currentItem = currentIndex
        val page = if (currentIndex == 0) DataFbFragment::class.java else DataBbFragment::class.java
        // childFragmentManager throws when the fragment is not attached, hence the isAdded check.
        // A page that has not been created yet is not found here and gets the request from the
        // saved bundle instead.
        if (isAdded) {
            (childFragmentManager.fragments.firstOrNull { page.isInstance(it) } as? ITabListener)
                ?.switchTab(bundle)
        }
    }

    companion object {
        fun newInstance(showBack: Boolean): HomeDataFragment {
            return HomeDataFragment().apply {
                arguments = Bundle().apply { putBoolean("showBack", showBack) }
            }
        }
    }
}
