package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.module_match.detail.MatchDetailService

/*
 * 查询福利领取状态
 */
private suspend fun MatchDetailService.fetchWelfareStatus() = getWelfareStatus(3)
