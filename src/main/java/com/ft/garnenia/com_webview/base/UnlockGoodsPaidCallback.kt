/*
 * Finishes a goods purchase started from the web page. When a pay result arrives, it records a
 * payment-success tracking event, then tells the page through the DWebView nativeNoticeBackEvent
 * handler with feature pay_good_success.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSUnlockBean
import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_track.tools.TrackTool
import wendu.dsbridge.DWebView

internal class UnlockGoodsPaidCallback(
    private val activity: BaseWebviewActivity<*, *>,
    private val bean: JSUnlockBean
) : (GoodsPayResultBean?) -> Unit {

    override fun invoke(payResult: GoodsPayResultBean?) {
        // A null pay result skips only the tracking; the page notice below still goes out, though
        // only when the web view is a DWebView.
        if (payResult != null) {
            // The user id falls back to 0 when no user info is stored, and the coupon id list is
            // sent in its string form.
            TrackTool.onEvent(
                activity, "Um_Event_PaymentSuc", hashMapOf(
                    "Um_Key_OrderID" to payResult.id,
                    "Um_Key_OrderPrice" to bean.price,
                    "Um_Key_UseCoupon" to bean.couponIds.toString(),
                    "Um_Key_UserID" to (UserInfoStore.getUserInfo()?.id ?: 0L),
                    "Um_Key_ItemName" to bean.itemName,
                    "Um_Key_ItemCategory" to bean.goodName,
                    "Um_Key_ItemID" to bean.goodId,
                    "trackingBusiness" to payResult.business,
                )
            )
        }
        (activity.getWebView() as? DWebView)?.callHandler(
            "nativeNoticeBackEvent", arrayOf<Any>(
                hashMapOf(
                    "feature" to "pay_good_success",
                )
            )
        )
    }

}
