package com.ft.garnenia.module_home.bean

/**
 * Filename:       HomeMatchLiveWrapper
 * Description:    直播联赛比赛
 *
 */
data class HomeMatchLiveWrapper(var title: String, var datas: MutableList<HomeMatchLiveBean>)
