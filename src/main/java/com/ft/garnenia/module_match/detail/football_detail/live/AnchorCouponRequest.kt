/*
 * Suspends on MatchDetailService.getLiveCoupons for the given anchor id and returns its BaseResult
 * wrapper unchanged, leaving any unwrapping or error checks to the caller.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.module_match.detail.MatchDetailService

suspend fun requestAnchorCoupon(
    matchDetailService: MatchDetailService,
    anchorId: Long
): BaseResult<List<CouponBean>> {
    return matchDetailService.getLiveCoupons(anchorId)
}
