/*
 * Opens the buy-goods dialog with the scheme price read at invoke time, the user's kMoney balance
 * (0 when no user info is stored) and the goods type from the bean. It then passes the dialog's
 * coupon result to UnlockGoodsCouponCallback.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSUnlockBean
import com.ft.garnenia.lib_base.dialog.BuyGoodsDialog
import com.ft.garnenia.lib_base.dialog.GoodsType
import com.ft.garnenia.lib_base.user.UserInfoStore
import kotlin.jvm.internal.Ref

internal class UnlockGoodsPriceAction(
    private val activity: BaseWebviewActivity<*, *>,
    private val schemePrice: Ref.IntRef,
    private val bean: JSUnlockBean
) : () -> Unit {

    override fun invoke() {
        BuyGoodsDialog.show6(
            activity,
            schemePrice.element,
            UserInfoStore.getUserInfo()?.kMoney ?: 0L,
            GoodsType.fromValue(bean.goodType)
        ) {
            UnlockGoodsCouponCallback(
                activity, bean
            ).invoke(it)
        }
    }

}
