package com.ft.garnenia.module_user.activity

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ft.garnenia.module.user.R
import com.google.android.material.tabs.TabLayout

/**
 * 一列：上为 tab，下为翻页，每个标题一页，第 position 页为 page(position)；只有当前页进入 RESUMED，其列表在首次显示时加载
 */
internal fun AppCompatActivity.tabPages(titles: List<String>, page: (position: Int) -> Fragment): View {
    val viewPager = ViewPager(this).apply { id = R.id.viewPager }
    viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = titles.size

        override fun getItem(position: Int) = page(position)

        override fun getPageTitle(position: Int) = titles[position]
    }
    return LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        addView(TabLayout(context).apply { setupWithViewPager(viewPager) })
        addView(viewPager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }
}
