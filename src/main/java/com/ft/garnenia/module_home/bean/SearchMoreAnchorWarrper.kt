package com.ft.garnenia.module_home.bean

/**
 * 搜索主播页面的 更多数据
 */
data class SearchMoreAnchorWarrper(val title: String)
