/*
 * Describes one match-detail tab for the ITabRule contract, with the tab code serving as its
 * identity. Each getTabFragmentInstance call invokes the supplied factory again with that code,
 * and the track key is always empty.
 */
package com.ft.garnenia.module_match.detail

import androidx.fragment.app.Fragment
import com.ft.garnenia.lib_base.bean.ITabRule
import com.ft.garnenia.module_match.detail.bean.MatchTabType

data class FsMatchTabWrapper(
        val code: MatchTabType, // 唯一标识
        val title: String, // 显示标签
        val pinTabLayout: Boolean = false, // 吸顶布局
        var hasMenuArrow: Boolean = false, // 是否带菜单下拉箭头
        val fragmentInstance: (MatchTabType) -> Fragment
) : ITabRule<MatchTabType> {

    override fun getTabCode(): MatchTabType = code

    override fun getTabTitle(): String = title

    override fun getTabFragmentInstance(): Fragment = fragmentInstance(code)

    override fun getTabTrackKey(): String = ""
}
