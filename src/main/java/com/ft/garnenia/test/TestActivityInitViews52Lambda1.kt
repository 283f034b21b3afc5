/*
 * Callback that ignores its nullable View argument and opens the C2C chat route with a fixed
 * string chat ID.
 */
package com.ft.garnenia.test

import android.view.View
import com.therouter.TheRouter

/**C2C 聊天 */
internal object TestActivityInitViews52Lambda1 : Function1<View?, Unit> {

    override fun invoke(it: View?) {
        TheRouter.build("native/chat/c2cChat").withString("chatId", "3699054").navigation()
    }

}
