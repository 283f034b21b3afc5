/*
 * Tests a user-info response and returns false for every response, whatever its data holds.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.Response

internal object SimpleUpdateUserInfoCondition : (Response<UserInfoBean?>) -> Boolean {
    override fun invoke(response: Response<UserInfoBean?>): Boolean {
        return false
    }
}
