/*
 * Opens the Flutter scheme detail route through TheRouter with a fixed Long id extra.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenSchemeDetailPage : () -> Unit {
    override fun invoke() {
        TheRouter.build("flutter/scheme/SchemeDetailPage")
            .withLong("id", 433052293176833)
            .navigation()
    }
}
