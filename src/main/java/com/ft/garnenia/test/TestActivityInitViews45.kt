/*
 * Opens the Flutter user info route with the openBirthday flag set to true.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

/**补充生日页面 */
internal object TestActivityInitViews45 : Function0<Unit> {

    override fun invoke() {
        TheRouter.build("flutter/user/userInfo")
            .withBoolean("openBirthday", true)
            .navigation()
    }
}
