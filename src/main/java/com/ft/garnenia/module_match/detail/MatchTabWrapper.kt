/*
 * Adapts a tab definition to ITabRule<String>. Title, track key and code come straight from its
 * fields, and each tab's Fragment is built by passing this tab's code to the stored factory.
 */
package com.ft.garnenia.module_match.detail

import androidx.fragment.app.Fragment
import com.ft.garnenia.lib_base.bean.ITabRule

/**
 * 封装Tab解析list选项外层包含的属性
 * 本类包含ITabRule<T>接口之外用于解析Tab的额外属性
 */
data class MatchTabWrapper(
    val code: String,
    val title: String,
    val pinTabLayout: Boolean = false,      //标记顶部Tab需要固定在屏幕顶端
    var hasMenuArrow: Boolean = false,      //标记右边Menu菜单向下的箭头
    val track: String = "",
    val fragmentInstance: (String) -> Fragment
) : ITabRule<String> {

    override fun getTabFragmentInstance(): Fragment {
        // The factory runs on every call and receives this tab's code as its argument.
        return fragmentInstance.invoke(code)
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabTrackKey(): String {
        return track
    }

    override fun getTabCode(): String {
        return code
    }
}
