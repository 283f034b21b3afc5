/*
 * Opens the transparency web view at ConfigCenter's appendPath result followed directly by
 * "top-up-agreement", with no separator added.
 */
package com.ft.garnenia.test

import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.therouter.TheRouter

internal object OpenTopUpAgreement : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/web/transparencyWebView")
            .withString("webUrl", ConfigCenter.instance.appendPath() + "top-up-agreement")
            .navigation()
    }
}
