/*
 * Opens the transparency web view route, passing a fixed absolute test page as the webUrl extra.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenTransparencyWebView : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/web/transparencyWebView")
            .withString("webUrl", "http://192.168.77.26:8001/world-cup-bet-pop-test.html")
            .navigation()
    }
}
