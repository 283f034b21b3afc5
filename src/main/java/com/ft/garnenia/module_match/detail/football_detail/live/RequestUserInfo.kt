/*
 * Suspends on CommonService.getMember and returns the member's UserInfoBean directly, with no
 * BaseResult wrapper around it.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.user.bean.UserInfoBean

suspend fun requestUserInfo(commonService: CommonService): UserInfoBean {
    return commonService.getMember()
}
