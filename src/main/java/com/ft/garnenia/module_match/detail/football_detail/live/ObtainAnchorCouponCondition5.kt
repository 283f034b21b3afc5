/*
 * A stateless predicate over wrapped coupon-list responses that returns true for each one,
 * regardless of the response's contents.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

object ObtainAnchorCouponCondition5 :
    (Response<BaseResult<List<CouponBean>>>) -> Boolean {
    override fun invoke(p1: Response<BaseResult<List<CouponBean>>>): Boolean {
        return true
    }

}
