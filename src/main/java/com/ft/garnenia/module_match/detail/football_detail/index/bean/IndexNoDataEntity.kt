package com.ft.garnenia.module_match.detail.football_detail.index.bean

/**
 * 描述：没有数据
 */
data class IndexNoDataEntity(
    var data: Any? = null
) : IndexEvent()
