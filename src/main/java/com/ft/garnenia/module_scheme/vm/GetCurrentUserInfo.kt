/*
 * Fetches the current member's profile from the common service and returns it unchanged; nothing
 * is cached or stored here.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.user.bean.UserInfoBean

/**
 * 获取当前用户信息
 */
internal suspend fun getCurrentUserInfo(commonService: CommonService): UserInfoBean {
    return commonService.getMember()
}
