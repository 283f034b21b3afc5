/*
 * Runs once the purchase dialog reports a coupon choice. It asks the view model to buy the scheme
 * with the goods id and coupon ids held in the unlock bean, and passes a paid callback to finish
 * the flow.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSUnlockBean
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean

internal class NativeUnlockGoodsCouponCallback(
    private val fragment: BaseWebviewFragment<*, *>,
    private val unlockBean: JSUnlockBean
) : (CouponBean?) -> Unit {

    override fun invoke(coupon: CouponBean?) {
        fragment.viewModel.buyScheme(
            unlockBean.goodId,
            unlockBean.couponIds,
            NativeUnlockGoodsPaidCallback(fragment, unlockBean)
        )
    }
}
