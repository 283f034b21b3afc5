/*
 * Requests the banner list, passing the fixed argument 20, as notice information.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.commonservice.CommonService

internal suspend fun CommonService.fetchNoticeInfoRequest() =
    getBannerList(20)
