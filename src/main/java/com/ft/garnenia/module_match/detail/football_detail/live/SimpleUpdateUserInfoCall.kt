/*
 * Fetches the member record through the common service, giving a user bean or null.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.user.bean.UserInfoBean

internal suspend fun simpleUpdateUserInfoCall(commonService: CommonService): UserInfoBean? =
    commonService.getMember()
