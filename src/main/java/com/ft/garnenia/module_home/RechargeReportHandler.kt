/*
 * Turns a recharge-completion Bundle into a purchase conversion report. Both float values are
 * truncated to Int, so 6.9 becomes 6.
 */
package com.ft.garnenia.module_home

import android.os.Bundle
import com.bytedance.ads.convert.event.ConvertReportHelper

// 充值完成回调
object RechargeReportHandler : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val amount = bundle.getFloat("Um_Key_RechargeAmount").toInt()
        // A missing payment method is reported as an empty string.
        val payType = bundle.getString("Um_Key_PaymentMethod") ?: ""
        val currencyCode = bundle.getFloat("Um_Event_RechargePrice").toInt()
        ConvertReportHelper.onEventPurchase("k金", "k金", "", amount, payType, "¥", true, currencyCode)
    }
}
