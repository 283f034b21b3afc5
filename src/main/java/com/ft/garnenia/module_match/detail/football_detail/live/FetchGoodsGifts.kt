package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.module_match.detail.MatchDetailService

/**
 * 商品列表
 */
private suspend fun MatchDetailService.fetchGoodsGifts() = getGoodsGifts(0L)
