package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

/**
 * 赛事事件
 *
 * @param resource 图片资源
 */
data class EventBean(var resource: Int, var title: String, var type: Int)
