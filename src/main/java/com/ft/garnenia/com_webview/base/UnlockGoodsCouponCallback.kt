/*
 * Coupon callback that ignores the coupon it receives and buys the scheme with the bean's goodId
 * and couponIds, passing the payment result to UnlockGoodsPaidCallback.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSUnlockBean
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean

internal class UnlockGoodsCouponCallback(
    private val activity: BaseWebviewActivity<*, *>,
    private val bean: JSUnlockBean
) : (CouponBean?) -> Unit {

    override fun invoke(coupon: CouponBean?) {
        activity.viewModel.buyScheme(
            bean.goodId, bean.couponIds, UnlockGoodsPaidCallback(
                activity, bean
            )
        )
    }

}
