/*
 * Wraps an optional tab view of any type with a tracking key, exposing both only through getters.
 */
package com.ft.garnenia.module_home.bean

data class HomeTabWrapper<T>(private val tabView:T?,private val trackKey:String="") {

    fun getTabView(): T? = tabView

    fun getTabTrackKey(): String = trackKey
}
