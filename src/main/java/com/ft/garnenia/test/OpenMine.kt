/*
 * Navigates through TheRouter to the native mine route, with no extras.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenMine : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/mine")
            .navigation()
    }
}
