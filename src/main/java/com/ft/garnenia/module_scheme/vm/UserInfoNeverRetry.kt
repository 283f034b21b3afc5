/*
 * Singleton function returning false for every user-info response, without reading its data or
 * status.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.Response

object UserInfoNeverRetry : Function1<Response<UserInfoBean>, Boolean> {
    override fun invoke(response: Response<UserInfoBean>): Boolean {
        return false
    }
}
