/*
 * For logged-in users only, calls trackRoomState(true) on the fragment; the Bundle is ignored.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle
import com.ft.garnenia.lib_base.user.UserInfoStore

internal class LoggedInRoomLeave(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(_it: Bundle) {
        if (UserInfoStore.isLoggedIn()) {
            fragment.trackRoomState(true)
        }
    }
}
