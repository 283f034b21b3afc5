/*
 * Supplies a no-op handler for user info responses; invoking it discards the response.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.Response

internal object UserInfoResponseIgnore : (Response<UserInfoBean>) -> Unit {
    override fun invoke(it: Response<UserInfoBean>) {
    }
}
