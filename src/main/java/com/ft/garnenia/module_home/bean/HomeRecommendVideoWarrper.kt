/*
 * Groups recommended videos under a title in a mutable list.
 */
package com.ft.garnenia.module_home.bean

data class HomeRecommendVideoWarrper(
    var title: String,
    var datas: MutableList<HomeRecommendVideoBean>
)
