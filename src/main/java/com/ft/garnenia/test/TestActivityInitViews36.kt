/*
 * Opens the general web view route with the new-user gift URL read from the config center, marking
 * the test page as the source.
 */
package com.ft.garnenia.test

import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.therouter.TheRouter

/**新人福利 */
internal object TestActivityInitViews36 : Function0<Unit> {

    override fun invoke() {
        TheRouter.build("native/web/generalWebView")
            .withString("webUrl", ConfigConstants.getNewUserGiftActivityUrl())
            .withString("sourcePage", "测试页")
            .navigation()
    }

}
