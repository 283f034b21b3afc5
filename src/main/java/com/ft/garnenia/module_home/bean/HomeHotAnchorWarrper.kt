/*
 * Pairs a title string with a list of AnchorBean entries.
 */
package com.ft.garnenia.module_home.bean

data class HomeHotAnchorWarrper(
    var title: String,
    var datas: List<AnchorBean>,
)
