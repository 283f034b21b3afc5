package com.ft.garnenia.module_match.detail.bean

/**
 * 比赛事件
 */
data class FBRuntimeIncident(
    val time: String,
    val type: Int
)
