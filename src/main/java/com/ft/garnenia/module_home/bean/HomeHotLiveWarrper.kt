/*
 * Pairs a title string with a list of HotLiveItemBean entries.
 */
package com.ft.garnenia.module_home.bean

data class HomeHotLiveWarrper(
    var title: String,
    var datas: List<HotLiveItemBean>,
)
