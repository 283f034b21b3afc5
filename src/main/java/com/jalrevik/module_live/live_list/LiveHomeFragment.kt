package com.jalrevik.module_live.live_list

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.module_live.bean.LiveTab
import com.jalrevik.module_live.dark.fragment.LiveRankingDarkFragment
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.module_live.databinding.FragmentLiveHomeBinding
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

/**
 * 底部“直播”tab（native/live/home）：顶部 直播/主播/关注/推荐 tab + ViewPager，右上角消息入口
 * 直播列表为浅色页面，其余三个为深色页面
 */
class LiveHomeFragment : BaseFragment<BaseViewModel, FragmentLiveHomeBinding>(), IScrollToTopListener,
    ITabListener {

    /** tab 按 LiveTab.index 排列，与 native/live?index= 的下标一致 */
    private val liveTabs = LiveTab.values().sortedBy { it.index }

    private var currentTab = 0

    /** 切换 tab 时带来的参数（index、competitionId），页面建好后再应用 */
    private var tabBundle: Bundle? = null

    override fun pageName(): String = "直播"

    override fun fitsLayoutOverlap() {
        super.fitsLayoutOverlap()
        ImmersionBar.setStatusBarView(this, binding.viewTop)
    }

    override fun initViews() {
        _binding?.apply {
            ivServiceChatTip.onDefaultClick { openMessageCenter() }
            tvServiceChatNum.onDefaultClick { openMessageCenter() }
            tvServiceChatNum.setVisibleIf(false)
        }
        initViewPager()
    }

    override fun bindingData() {
    }

    private fun createTabFragment(tab: LiveTab): Fragment = when (tab) {
        LiveTab.LIVE -> LiveVideoListFragment.newInstance()
        LiveTab.ANCHOR -> LiveRankingDarkFragment.newInstance()
        // 关注、推荐由各自的路由给出页面；路由不可用时留空白页，保持下标与 tab 对齐
        LiveTab.FOCUSON -> TheRouter.build("native/video/follow/fragment").createFragment<Fragment>() ?: Fragment()
        LiveTab.RECOMMEND -> TheRouter.build("native/home/live_dark").createFragment<Fragment>() ?: Fragment()
    }

    private fun initViewPager() {
        val indicator = binding.mIndicator
        val viewPager = binding.viewPager
        viewPager.adapter = VpAdapter(childFragmentManager, liveTabs.size) { _, position ->
            createTabFragment(liveTabs[position])
        }
        viewPager.offscreenPageLimit = liveTabs.size
        indicator.setupViewPager(ViewPager1Delegate(viewPager, indicator) { position ->
            onTabSelected(position)
        })
        indicator.removeAllViews()
        liveTabs.forEach { tab ->
            indicator.addView(TextView(indicator.context).apply {
                text = MLang.getString(tab.titleKey)
                textSize = 16f
                gravity = Gravity.CENTER
                setPadding(dpToPx(12), 0, dpToPx(12), 0)
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            })
        }
        viewPager.currentItem = currentTab
        indicator.setCurrentItem(currentTab, notify = false)
        updateTabAppearance(currentTab)
        syncTabFromBundle()
    }

    private fun onTabSelected(position: Int) {
        currentTab = position
        updateTabAppearance(position)
    }

    /**
     * 直播列表页：浅色渐变头部、深色文字；主播/关注/推荐：黑色背景、白色文字
     */
    private fun updateTabAppearance(index: Int) {
        val vb = _binding ?: return
        val isDark = liveTabs.getOrNull(index) != LiveTab.LIVE
        if (isDark) {
            vb.clLiveRoot.setBackgroundColor(Color.BLACK)
            vb.ivTopBg.setImageDrawable(null)
        } else {
            vb.clLiveRoot.setBackgroundColor(KBColor.cardBg.getSkinColor())
            vb.ivTopBg.setImageDrawable(
                "#FFD9E6FF|#FFE9F1FF|#FFF5F7F9".createGradientDrawableFromString(
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )
            )
        }
        for (i in 0 until vb.mIndicator.childCount) {
            (vb.mIndicator.getChildAt(i) as? TextView)?.apply {
                setTextColor(
                    when {
                        i == index && isDark -> Color.WHITE
                        i == index -> KBColor.primary.getSkinColor()
                        isDark -> KBColor.reversal.getSkinColor(0.6f)
                        else -> KBColor.content.getSkinColor()
                    }
                )
                typeface = if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        ImmersionBar.with(this, false).apply { statusBarDarkFont(!isDark) }.init()
    }

    override fun switchTab(bundle: Bundle) {
        tabBundle = bundle
        if (!isVMInitialized() || _binding == null) return
        syncTabFromBundle()
    }

    /**
     * index 以字符串传来（native/live?index=1），无效时保持当前 tab；选中后把同一 bundle 交给该页面
     */
    private fun syncTabFromBundle() {
        val bundle = tabBundle ?: return
        val index = bundle.getString("index")?.toIntOrNull() ?: currentTab
        if (index !in liveTabs.indices) return
        val vb = _binding ?: return
        currentTab = index
        vb.viewPager.setCurrentItem(index, false)
        vb.mIndicator.setCurrentItem(index, notify = false)
        updateTabAppearance(index)
        val fragment = (vb.viewPager.adapter as? VpAdapter)?.getFragment(index)
        if (fragment is ITabListener) {
            fragment.switchTab(bundle)
        }
    }

    override fun notifyContentScrollToTop() {
        val vb = _binding ?: return
        val fragment = (vb.viewPager.adapter as? VpAdapter)?.getFragment(vb.viewPager.currentItem)
        (fragment as? IScrollToTopListener)?.notifyContentScrollToTop()
    }

    /**
     * 右上角未读数：0 或没有时隐藏，超过 99 显示 99+
     */
    fun updateMessageNum(num: Int) {
        val badge = _binding?.tvServiceChatNum ?: return
        badge.setVisibleIf(num > 0)
        badge.text = if (num > 99) "99+" else num.toString()
    }

    private fun openMessageCenter() {
        TheRouter.build("flutter/mine/message").navigation()
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observeWatcher(this) {
            observeChannels(arrayOf("event_refresh_consult_service_unread_message_num")) { bundle ->
                updateMessageNum(bundle.getInt("num", 0))
            }
        }
    }
}
