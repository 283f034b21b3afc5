package com.ft.garnenia.module_match.detail.football_detail.index.bean

/**
 * 描述：大小球数据展示
 *     (主:11:10 | 客:11:20)
 *     (11:10 | 11:20)
 */
data class IndexGoalsTitleEntity(
    var data: Any? = null,
    var type: String = "",
    var isSpot: Boolean = true
) : IndexEvent()
