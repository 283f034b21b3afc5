/*
 * Reloads the fragment only when the app user is logged in and the Tencent IM SDK reports
 * V2TIM_STATUS_LOGINED; otherwise the event is ignored.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.tencent.imsdk.v2.V2TIMManager

internal class LoginStatusRefresh(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(_it: Bundle) {
        val loginStatus = V2TIMManager.getInstance().getLoginStatus()
        if (UserInfoStore.isLoggedIn() && loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            fragment.reloadData()
        }
    }
}
