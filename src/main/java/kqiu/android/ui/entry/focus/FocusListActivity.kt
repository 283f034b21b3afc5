/*
 * Hosts the two followed-content tabs in a ViewPager. The adapter supplies the article fragment at
 * position 0 and the expert fragment at position 1. The TabLayout takes its labels from the
 * adapter's page titles once it is linked to the pager.
 */
package kqiu.android.ui.entry.focus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_focus_list.*
import kqiu.android.ui.base.BaseActivity2

class FocusListActivity : BaseActivity2() {
    companion object {
        /**
         * Starts the screen with no extras, since neither tab reads arguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, FocusListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getToolbarTitle(): String = "我的关注"
    override fun getLayoutId(): Int = R.layout.activity_focus_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置viewPager的适配器
        viewPager.adapter = FocusPagerAdapter(supportFragmentManager)
        // TabLayout绑定viewpager
        tabLayout.setupWithViewPager(viewPager)
    }

    class FocusPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Order must match getItem, because getCount reads this list's size and titles[0] labels
         * the article tab.
         */
        private val titles = listOf("最新文章", "专家列表")

        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence? = titles[position]

        /**
         * The adapter calls this only for a position with no attached fragment, so each tab is
         * usually created once. Any position past 1 throws.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> FocusArticleFragment.newInstance()
            1 -> FocusExpertFragment.newInstance()
            else -> throw IllegalArgumentException("no such fragment")
        }
    }
}
