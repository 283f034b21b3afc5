/*
 * Hosts a three-page tab pager whose pages come from TheRouter routes, with a tab indicator bound
 * to the ViewPager. Nothing is built until onLazyLoad, which creates the adapter and then attaches
 * a second page listener that swaps the background color for the last tab. currentPosition records
 * the selected page so a repeat setup restores it. A bundle passed to switchTab can pick a sub-tab
 * by its "subindex" string, either at once or when initViewPager later runs. applySkin restyles
 * the background and indicator according to CommonStore.skinType.
 */
package com.ft.garnenia.module.info.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.spToPxFloat
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.databinding.FragmentInfoHomeBinding
import com.ft.garnenia.module.info.vm.InfoHomeVM
import com.therouter.TheRouter

class InfoHomeFragment : BaseFragment<InfoHomeVM, FragmentInfoHomeBinding>(), IScrollToTopListener,
    ITabListener {

    /**
     * Written by the page listener in initViewPager and reapplied at the end of initViewPager, so
     * the selection survives a repeat call.
     */
    private var currentPosition = 0

    /**
     * Last bundle given to switchTab; it is kept even when the view model is not ready, so
     * selectSubIndex can apply it later.
     */
    var bundle: Bundle? = null

    /**
     * List order is page order: tabs 0 and 1 open the same route with TAB 1 and 2, and tab 2 opens
     * the video grid. When a route yields no fragment, a blank Fragment is shown instead.
     */
    private val tabs by lazy {
        listOf(
            EzTabWrapper(
                0,
                MLang.getString("Featured").toString(),
                "home_tab",
                fragmentInstance = { TheRouter.build("native/information/mult").withInt("TAB", 1).createFragment<Fragment>() ?: Fragment() },
            ),
            EzTabWrapper(
                1,
                MLang.getString("Latest").toString(),
                "home_tab",
                fragmentInstance = { TheRouter.build("native/information/mult").withInt("TAB", 2).createFragment<Fragment>() ?: Fragment() },
            ),
            EzTabWrapper(
                2,
                MLang.getString("Video").toString(),
                "home_tab",
                fragmentInstance = { TheRouter.build("native/information/gridvideo").createFragment<Fragment>() ?: Fragment() },
            ),
        )
    }


    override fun applySkin() {
        super.applySkin()
        binding.infoLayout.setSolidColor(
            KBSkinUtil.getColorValue(
                KBColor.reversal
            )
        )
        // The indicator is configured only while the binding still exists.
        _binding?.apply {
            indicator.configTabLayoutConfig {
                // Skin 1 takes colors from the skin; any other skin uses -1 (opaque white) for the
                // selected tab and white at 0x66 alpha for the others.
                tabSelectColor =
                    if (CommonStore.skinType == 1) KBSkinUtil.getColorValue(
                        KBColor.primary
                    ) else -1
                tabDeselectColor =
                    if (CommonStore.skinType == 1) KBSkinUtil.getColorValue(
                        KBColor.content
                    ) else Color.parseColor("#66ffffff")
                // Equal min and max keep all tab text at one size, 15sp.
                tabTextMinSize = spToPxFloat(15f)
                tabTextMaxSize = spToPxFloat(15f)
                // Only skin 1 gets the custom indicator drawable and size; other skins keep the
                // indicator they already had.
                if (CommonStore.skinType == 1) {
                    indicator.tabIndicator.apply {
                        indicatorWidth = dpToPx(16)
                        indicatorHeight = dpToPx(3)
                        indicatorDrawable = indicator.context.resources.getDrawable(R.drawable.indicator_primary_info)
                    }
                }
            }
        }
    }

    fun observePageSelection() {
        binding.infoViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The last tab (index 2, video) gets cardBg; any other page goes back to reversal,
                // the same color applySkin sets.
                if (position == tabs.lastIndex) {
                    binding.infoLayout.setSolidColor(
                        KBSkinUtil.getColorValue(
                            KBColor.cardBg
                        )
                    )
                } else {
                    binding.infoLayout.setSolidColor(
                        KBSkinUtil.getColorValue(
                            KBColor.reversal
                        )
                    )
                }
            }

        })
    }

    override fun bindingData() {

    }

    fun initViewPager() {
        binding.apply {
            if (_binding != null) {
                // Each page is created on demand by its tab's factory. An offscreen limit of 3
                // with three tabs keeps every page alive once it has been created.
                binding.infoViewPager.adapter = VpAdapter(childFragmentManager, tabs.size, null, { null }) { _, position ->
                    tabs[position].getTabFragmentInstance()
                }
                infoViewPager.offscreenPageLimit = 3
                infoViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }

                })
                infoViewPager.currentItem = 0
                // Tapping a tab jumps to its page without a smooth scroll.
                indicator.setupViewPager(
                    ViewPager1Delegate(infoViewPager, indicator) { position ->
                        infoViewPager.setCurrentItem(position, false)
                    }

                )
            }
            // Restores the remembered page; a pending subindex from the bundle then overrides it.
            infoViewPager.currentItem = currentPosition
            selectSubIndex()
        }
    }

    override fun initViews() {

    }

    /**
     * Forwards only when the current page's fragment implements IScrollToTopListener; otherwise
     * nothing happens.
     */
    override fun notifyContentScrollToTop() {
        _binding?.apply {
            ((infoViewPager.adapter as? VpAdapter)?.getFragment(infoViewPager.currentItem) as? IScrollToTopListener)?.notifyContentScrollToTop()
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The pager is set up before the color listener is attached.
        initViewPager()
        observePageSelection()
    }

    override fun switchTab(bundle: Bundle) {
        this.bundle = bundle
        LogUtils.e("fg1----switchTab parent")
        // Until the view model is initialized, the bundle is only stored; initViewPager applies it
        // later through selectSubIndex.
        if (!isVMInitialized()) return
        selectSubIndex()
    }

    // Selects the sub-tab given by the bundle's "subindex" entry, if it is in range.
    fun selectSubIndex() {
        if (bundle == null) return
        _binding?.apply {
            val index = bundle?.getString("subindex") ?: "0"
            // A missing key falls back to "0", the first tab, and a non-numeric value makes
            // parseInt throw. For example, "2" selects Video, while "5" is ignored by the range
            // check.
            val indexInt = Integer.parseInt(index)
            // Checked against the tab list, so pages need not be created yet.
            if (indexInt in 0..tabs.lastIndex) {
                infoViewPager.currentItem = indexInt
            }
        }
    }

}
