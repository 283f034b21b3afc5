/*
 * Opens the native C2C chat route for a fixed chat ID passed as a string.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

/**C2C 聊天 */
internal object TestActivityInitViews48 : Function0<Unit> {

    override fun invoke() {

        TheRouter.build("native/chat/c2cChat")
            .withString("chatId", "3699054")
            .navigation()

    }
}
