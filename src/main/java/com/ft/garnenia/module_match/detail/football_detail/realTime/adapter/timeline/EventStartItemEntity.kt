package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

/**
 * 事件开始的节点
 */
class EventStartItemEntity(var resId : Int) : MatchEvent()
