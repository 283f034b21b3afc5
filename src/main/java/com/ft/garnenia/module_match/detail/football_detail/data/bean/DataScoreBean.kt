package com.ft.garnenia.module_match.detail.football_detail.data.bean

/**
 *   记录积分，是否总数最大
 */
data class DataScoreBean(var num: Int?, var isMax: Boolean = false)
