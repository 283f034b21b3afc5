package com.ft.garnenia.lib_extension.viewpage

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * ViewPager 的 Fragment 状态适配器基类
 * @param behavior FragmentStatePagerAdapter 的 BEHAVIOR_* 取值，1 为只让当前页进入 RESUMED
 */
abstract class MyFragmentStatePagerAdapter(fm: FragmentManager, behavior: Int) :
    FragmentStatePagerAdapter(fm, behavior)
