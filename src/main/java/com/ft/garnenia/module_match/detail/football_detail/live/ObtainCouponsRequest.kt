package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.module_match.detail.MatchDetailService

/**
 * Reads goodsID from the view model once at call time; later room changes go unseen.
 */
suspend fun obtainCouponsRequest(
    matchDetailService: MatchDetailService,
    liveChatRoomVM: LiveChatRoomVM
): List<CouponBean> {
    // Falls back to 0 when no live room is loaded; the second argument keeps its default
    val id = liveChatRoomVM.lives?.goodsID ?: 0L
    return matchDetailService.obtainCoupons(id)
}
