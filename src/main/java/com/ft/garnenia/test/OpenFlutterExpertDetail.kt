/*
 * Routes to the expert detail path through TheRouter, passing no id.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenFlutterExpertDetail : () -> Unit {
    override fun invoke() {
        TheRouter.build("flutter/expert/detail")
            .navigation()
    }
}
