/*
 * Failure hook for the user-info response; it accepts the response and takes no action.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.Response

internal object SimpleUpdateUserInfoOnFailure : (Response<UserInfoBean?>) -> Unit {
    override fun invoke(response: Response<UserInfoBean?>) {
    }
}
