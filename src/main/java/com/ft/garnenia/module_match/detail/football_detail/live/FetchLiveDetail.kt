package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.module_match.api.LiveService

/**
 * 房间信息
 */
private suspend fun LiveService.fetchLiveDetail(id: Long) = getLiveDetail(id)
