/*
 * Opens the transparency web view with a different relative page path and no query string.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenVipChartFallback : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/web/transparencyWebView")
            .withString("webUrl", "/vip-chartxxxx.html")
            .navigation()
    }
}
