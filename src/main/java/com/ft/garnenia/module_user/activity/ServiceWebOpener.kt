/*
 * Opens the generic web view on the service URL built from the server address held in
 * ConfigCenter.
 */
package com.ft.garnenia.module_user.activity

import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.therouter.TheRouter

object ServiceWebOpener : Function0<Unit> {
    override fun invoke() {
        val navigator = TheRouter.build("native/web/generalWebView")
            .withString("webUrl", ConfigCenter.getServerUrl().buildUrl("service"))
        navigator.navigation()
    }
}
