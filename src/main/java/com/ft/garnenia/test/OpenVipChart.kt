/*
 * Opens the transparency web view with a relative vip-chart path whose query string carries
 * matchId and hideNav.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenVipChart : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/web/transparencyWebView")
            .withString("webUrl", "/vip-chart.html?matchId=10004490158&hideNav=1")
            .navigation()
    }
}
