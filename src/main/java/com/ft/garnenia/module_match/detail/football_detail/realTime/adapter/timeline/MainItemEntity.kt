package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

/**
 * 主场获取事件
 */
class MainItemEntity : MatchEvent()
