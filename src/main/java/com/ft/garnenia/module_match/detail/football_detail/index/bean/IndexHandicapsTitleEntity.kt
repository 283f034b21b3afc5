package com.ft.garnenia.module_match.detail.football_detail.index.bean

/**
 * 描述：让球数据展示
 * (让:11:10 | 让让:11:20)
 */
data class IndexHandicapsTitleEntity(
    var data: Any? = null,
    var type: String = "",
    var isSpot: Boolean = true
) : IndexEvent()
