package com.ft.garnenia.module_match.detail.bean

/**
 * 历史交锋/近期战绩的筛选类型
 */
enum class MatchHistoryType {
    NONE,//不筛选
    ALL,//同主客+同赛事
    SAME_HOME_AND_AWAY,//同主客
    SAME_COMPETITION//同赛事
}
