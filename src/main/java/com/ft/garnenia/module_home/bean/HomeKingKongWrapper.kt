package com.ft.garnenia.module_home.bean

/**
 * Filename:       HomeKingKongWrapper
 * Description:    联赛金刚
 *
 */
data class HomeKingKongWrapper(val datas: MutableList<HomeKingKongBean>)
