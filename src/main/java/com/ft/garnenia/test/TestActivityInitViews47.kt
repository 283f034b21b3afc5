/*
 * Opens the native consult chat route without passing any extra parameters.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

/**客服 */
internal object TestActivityInitViews47 : () -> Unit {

    override fun invoke() {

        TheRouter.build("native/chat/consult")
            .navigation()

    }

}
