/*
 * Sets up a two-page pager screen whose tabs come from the shared titles list, so the indicator
 * tabs, the adapter count and the page titles stay in step. initViews builds one TextView tab per
 * title and colors the tabs from the skin. It then installs the adapter and links the indicator to
 * the pager through ViewPager1Delegate.
 */
package com.ft.garnenia.module_chat.activity

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.setOnDefaultClickListener
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.viewpage.MyFragmentStatePagerAdapter
import com.ft.garnenia.module.chat.databinding.ActivityConsultMainBinding
import com.ft.garnenia.module_chat.fragment.ConsultExpertListFragment
import com.ft.garnenia.module_chat.fragment.ConsultListFragment
import com.ft.garnenia.module_chat.vm.ConsultVM

/**
 * 咨询主页面：我的咨询 / 更多专家 两个 tab
 */
class ConsultMainActivity : BaseActivity<ConsultVM, ActivityConsultMainBinding>() {

    /**
     * Lazy, so the localized strings are read on first use, which happens inside initViews.
     */
    private val titles by lazy { listOf(MLang.getString("My_Consult"), MLang.getString("more_expert")) }

    override fun initViews() {
        binding.ivBack.setOnDefaultClickListener { onBackPressed() }
        // Tabs are added in list order, so tab i matches pager position i.
        titles.forEach { title ->
            binding.indicator.addView(TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                textSize = 16f
                val padding = dpToPx(12)
                setPadding(padding, 0, padding, 0)
            })
        }
        binding.indicator.configTabLayoutConfig {
            tabSelectColor = KBSkinUtil.getColorValue(KBColor.title)
            tabDeselectColor = KBSkinUtil.getColorValue(KBColor.subtitle)
        }
        binding.viewPager.adapter = object : MyFragmentStatePagerAdapter(
            supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = titles.size

            // Position 0 is the consult list; every other position, which with two titles is only
            // 1, is the expert list.
            override fun getItem(position: Int): Fragment =
                if (position == 0) ConsultListFragment.newInstance() else ConsultExpertListFragment.create()

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Linked after both the tab views and the adapter are in place.
        binding.indicator.setupViewPager(ViewPager1Delegate(binding.viewPager, binding.indicator))
    }

    override fun bindingData() {
    }

    override fun pageName(): String = "咨询主页面"
}
