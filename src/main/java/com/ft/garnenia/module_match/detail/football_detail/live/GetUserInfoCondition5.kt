/*
 * A stateless predicate over user-info responses that rejects every response, returning false
 * without inspecting it.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.Response

object GetUserInfoCondition5 : (Response<UserInfoBean>) -> Boolean {
    override fun invoke(p1: Response<UserInfoBean>):Boolean {
        return false
    }
}
