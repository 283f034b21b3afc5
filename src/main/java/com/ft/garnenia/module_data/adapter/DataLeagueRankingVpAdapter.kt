/*
 * Feeds a ViewPager one fragment per RankingTabBean, each built by its tab's
 * getTabFragmentInstance, with the page count taken from the current list size.
 */
package com.ft.garnenia.module_data.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ft.garnenia.module_data.bean.RankingTabBean

/**
 * 描述:  联赛积分榜列表vp adapter
 */
class DataLeagueRankingVpAdapter(fragmentManager: FragmentManager, var list: MutableList<RankingTabBean>) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment = list[position].tab.getTabFragmentInstance()

    override fun getCount(): Int = list.size

    /**
     * Both state hooks do nothing and saveState returns null, so this adapter writes no page state
     * and reads none back.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    override fun saveState(): Parcelable? = null
}
