/*
 * Opens the scheme route on index "0", passed as a string, with no subindex.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenSchemeIndex : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/scheme")
            .withString("index", "0")
            .navigation()
    }
}
