package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

/**
 * 赛事时间轴的条目
 */
interface MatchItemEntity
