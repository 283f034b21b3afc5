package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

/**
 * 空的数据
 */
class NoEvenEntity : MatchEvent()
