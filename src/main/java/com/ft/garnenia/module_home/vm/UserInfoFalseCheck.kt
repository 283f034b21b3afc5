/*
 * Supplies a predicate over user info responses that returns false for every input.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.Response

internal object UserInfoFalseCheck : (Response<UserInfoBean>) -> Boolean {
    override fun invoke(it: Response<UserInfoBean>): Boolean = false
}
