package com.ft.garnenia.module_home.bean

/**
 * Filename:       HomeLiveMySubscribWrapper
 * Description:    我的订阅
 *
 */
data class HomeLiveMySubscribWrapper(
    val total: Int,
    val datas: MutableList<HomeLiveMySubscrib>
)
