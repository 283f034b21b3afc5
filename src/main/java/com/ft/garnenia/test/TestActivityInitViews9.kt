package com.ft.garnenia.test

import com.therouter.TheRouter

/**
 * Opens the flutter/coupon/couponsSelectPage route through TheRouter with selectIndex 0, cover
 * false, and isPresent and startForResult set to true.
 */
fun TestActivity.startFlutterActivityInitViews9() {
    TheRouter.build("flutter/coupon/couponsSelectPage")
        .withInt("selectIndex", 0)
        .withBoolean("cover", false)
        .withBoolean("isPresent", true)
        .withBoolean("startForResult", true)
        .navigation()
}
