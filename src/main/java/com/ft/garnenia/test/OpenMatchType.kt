/*
 * Opens the match route with type and subindex both passed as the string "1", not as numbers.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenMatchType : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/match")
            .withString("type", "1")
            .withString("subindex", "1")
            .navigation()
    }
}
