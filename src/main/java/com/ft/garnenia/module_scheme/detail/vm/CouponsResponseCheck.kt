/*
 * Predicate over a coupon-list Response that never reads its argument and returns true.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_network.Response

// Every response is accepted.
internal val couponsResponseCheck = fun(response: Response<List<CouponBean>>): Boolean {
    return true
}
