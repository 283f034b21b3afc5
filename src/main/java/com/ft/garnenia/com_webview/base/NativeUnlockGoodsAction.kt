/*
 * Starts the goods-unlock flow from a web page. It reads the price and the user's balance, then
 * shows the purchase dialog. When the dialog returns a coupon choice, the coupon callback takes
 * over; it starts the purchase and hands the result to the paid callback.
 */
package com.ft.garnenia.com_webview.base

import android.content.Context
import com.ft.garnenia.com_webview.bean.JSUnlockBean
import com.ft.garnenia.lib_base.dialog.BuyGoodsDialog
import com.ft.garnenia.lib_base.dialog.GoodsType
import com.ft.garnenia.lib_base.user.UserInfoStore
import kotlin.jvm.internal.Ref

private class NativeUnlockGoodsAction(
    private val fragment: BaseWebviewFragment<*, *>,
    private val schemePrice: Ref.IntRef,
    private val unlockBean: JSUnlockBean
) : () -> Unit {

    override fun invoke() {
        val context: Context = fragment.requireContext()
        // A missing user record counts as a balance of zero, so the dialog still opens.
        val kMoney = UserInfoStore.instance.getUserInfo()?.kMoney ?: 0L
        // The dialog's fifth parameter keeps its default value.
        BuyGoodsDialog.show(
            context,
            schemePrice.element,
            kMoney,
            GoodsType.fromValue(unlockBean.goodType)
        ) { coupon -> NativeUnlockGoodsCouponCallback(fragment, unlockBean).invoke(coupon) }
    }
}

/**
 * The price is copied into the IntRef when the action is built, so a later change to the bean's
 * price does not change the price in the dialog.
 */
internal fun BaseWebviewFragment<*, *>.unlockGoodsCallback(unlockBean: JSUnlockBean): () -> Unit =
    NativeUnlockGoodsAction(this, Ref.IntRef().apply { element = unlockBean.price }, unlockBean)
