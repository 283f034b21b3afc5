/*
 * Opens the scheme route with index and subindex both passed as the string "1".
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenSchemeSubIndex : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/scheme")
            .withString("index", "1")
            .withString("subindex", "1")
            .navigation()
    }
}
