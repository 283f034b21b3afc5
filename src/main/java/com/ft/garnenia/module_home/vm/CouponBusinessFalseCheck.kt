/*
 * Supplies a predicate over the response holding two paired coupon lists; it returns false for
 * every input without reading the response.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_home.bean.CouponBean

internal object CouponBusinessFalseCheck : (Response<Zip2<List<CouponBean>, List<CouponBean>>>) -> Boolean {
    override fun invoke(it: Response<Zip2<List<CouponBean>, List<CouponBean>>>): Boolean = false
}
