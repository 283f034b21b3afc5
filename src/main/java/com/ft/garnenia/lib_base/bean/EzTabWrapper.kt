/*
 * Holds one tab's code, title, track key and integer type, and serves them through ITabRule.
 */
package com.ft.garnenia.lib_base.bean

import androidx.fragment.app.Fragment

/**
 * Describe:任意的Tab，包含Fragment生成器的Tab
 */
data class EzTabWrapper<T>(
    private val code:T,
    private val title:String,
    private val trackKey:String = "",
    private val type:Int = 0,
    private val fragmentInstance:(T)->Fragment
): ITabRule<T>{
    fun getTabType() = type
    override fun getTabCode() = code
    /**
     * Runs the factory with the tab code again on each call; no Fragment is kept here.
     */
    override fun getTabFragmentInstance() = fragmentInstance.invoke(code)
    override fun getTabTitle() = title
    override fun getTabTrackKey() = trackKey
}
