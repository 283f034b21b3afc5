package com.ft.garnenia.lib_base.bean

import androidx.fragment.app.Fragment

/**
 * Describe:某个模块的 Tab 的 Code 和 Title 的构造规则
 */
interface ITabRule<T> {
    /**
     * 这个 Tab 的唯一标识
     */
    fun getTabCode():T

    /**
     * 真正拿出来的 模块 Fragment
     */
    fun getTabFragmentInstance():Fragment

    /**
     * 这个 Tab 显示的标题
     */
    fun getTabTitle():String

    /**
     * tab的trackKey
     */
    fun getTabTrackKey():String
}
