/*
 * Supplies a no-op handler for the response holding two paired coupon lists; invoking it discards
 * the response and returns Unit.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_home.bean.CouponBean

internal object CouponBusinessResponseIgnore : (Response<Zip2<List<CouponBean>,List<CouponBean>>>) -> Unit {
    override fun invoke(it: Response<Zip2<List<CouponBean>,List<CouponBean>>>) {
    }
}
