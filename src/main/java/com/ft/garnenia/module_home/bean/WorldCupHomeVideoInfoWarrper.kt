/*
 * Wraps a mutable list of HomeRecommendVideoBean items that can be edited in place.
 */
package com.ft.garnenia.module_home.bean

data class WorldCupHomeVideoInfoWarrper(
    var datas: MutableList<HomeRecommendVideoBean>
)
