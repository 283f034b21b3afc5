/*
 * Supplies a predicate over the response that pairs a version-check result with a coupon list; it
 * returns false for every input without reading the response.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.UpgradeBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_home.bean.CouponBean

internal object CouponPopupFalseCheck : (Response<Zip2<BaseResult<UpgradeBean>, List<CouponBean>>>) -> Boolean {
    override fun invoke(it: Response<Zip2<BaseResult<UpgradeBean>, List<CouponBean>>>): Boolean = false
}
