/*
 * Opens the general web view route, passing a fixed test page as the webUrl string extra.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenGeneralWebView : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/web/generalWebView")
            .withString("webUrl", "http://192.168.77.26:8001/world-cup-bet-pop-test.html")
            .navigation()
    }
}
