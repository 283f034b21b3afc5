/*
 * Passes a coupon map unchanged to the service's applyCouponsBatch call.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.module_match.detail.MatchDetailService

internal suspend fun MatchDetailService.batchApplyCouponsRequest(coupons: Map<String, Any>) =
    applyCouponsBatch(coupons)
