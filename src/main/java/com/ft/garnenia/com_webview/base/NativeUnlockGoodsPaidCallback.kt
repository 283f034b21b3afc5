/*
 * Finishes a goods purchase. When the pay result is not null, it records a payment-success
 * analytics event with order, price, coupon, user and item fields. Then, if the fragment's web
 * view is a DWebView, it tells the page through a bridge handler that the purchase succeeded.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSUnlockBean
import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_track.tools.TrackTool
import wendu.dsbridge.DWebView

internal class NativeUnlockGoodsPaidCallback(
    private val fragment: BaseWebviewFragment<*, *>,
    private val unlockBean: JSUnlockBean
) :
    (GoodsPayResultBean?) -> Unit {

    override fun invoke(payResult: GoodsPayResultBean?) {
        // A null result skips the analytics event, but the page is still notified below.
        if (payResult != null) {
            val context = fragment.requireContext()
            // The coupon ids are sent in their string form, and a missing user record falls back
            // to an id of zero; the price comes from the bean, not from the pay result.
            val trackParams = hashMapOf(
                "Um_Key_OrderID" to payResult.id,
                "Um_Key_OrderPrice" to unlockBean.price,
                "Um_Key_UseCoupon" to unlockBean.couponIds.toString(),
                "Um_Key_UserID" to (UserInfoStore.instance.getUserInfo()?.id ?: 0L),
                "Um_Key_ItemName" to unlockBean.itemName,
                "Um_Key_ItemCategory" to unlockBean.goodName,
                "Um_Key_ItemID" to unlockBean.goodId,
                "trackingBusiness" to payResult.business
            )
            TrackTool.instance.onEvent(context, "Um_Event_PaymentSuc", trackParams)
        }
        (fragment.webView as? DWebView)?.callHandler("nativeNoticeBackEvent", arrayOf<Any>(hashMapOf("feature" to "pay_good_success")))
    }
}
