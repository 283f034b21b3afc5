/*
 * Predicate over a single-CouponBean Response, unlike the list-typed coupon checks, and it returns
 * true without reading it.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_network.Response

// Every response is accepted.
internal val pushCouponResponseCheck = fun(response: Response<CouponBean>): Boolean {
    return true
}
