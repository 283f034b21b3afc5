/*
 * Another stateless user-info response handler whose invoke reads nothing and returns at once.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.Response

object GetUserInfoResponse4 : (Response<UserInfoBean>) -> Unit {
    override fun invoke(it: Response<UserInfoBean>) {

    }
}
