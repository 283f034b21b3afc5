/*
 * A second stateless handler with the same coupon-list response type as
 * ObtainAnchorCouponResponse3; its invoke likewise reads nothing and returns Unit.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

object ObtainAnchorCouponResponse4 :
    (Response<BaseResult<List<CouponBean>>>) -> Unit {
    override fun invoke(p1: Response<BaseResult<List<CouponBean>>>) {

    }
}
