/*
 * Navigates through TheRouter to the change-app-icon test activity route, with no extras.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenChangeAppIconActivity : () -> Unit {
    override fun invoke() {
        TheRouter.build("/garnenia/test_change_app_icon_activity")
            .navigation()
    }
}
