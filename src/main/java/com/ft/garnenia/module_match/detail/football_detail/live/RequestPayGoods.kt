package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.module_match.detail.MatchDetailService

/*
 * 商品支付
 */
private suspend fun MatchDetailService.requestPayGoods(params: HashMap<String, Any>) = payGoods(params)
