/*
 * Singleton callback that stores a user-info response's data in the shared UserInfoStore; a
 * response with null data is ignored, so nothing is overwritten.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.Response

object UserInfoSaveCallback : Function1<Response<UserInfoBean>, Unit> {
    override fun invoke(response: Response<UserInfoBean>) {
        response.data?.let {
            UserInfoStore.instance.saveUserInfo(it)
        }
    }
}
