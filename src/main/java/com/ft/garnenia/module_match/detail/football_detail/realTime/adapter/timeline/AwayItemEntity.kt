package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

/**
 * 客场事件
 */
class AwayItemEntity : MatchEvent()
