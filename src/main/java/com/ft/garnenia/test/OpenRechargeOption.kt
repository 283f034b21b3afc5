/*
 * Opens the recharge route with a Long option id, while the price is passed as a string.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenRechargeOption : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/mine/kgold/recharge")
            .withLong("rechargeOptionId", 1_000_000)
            .withString("rechargeOptionPrice", "100")
            .navigation()
    }
}
