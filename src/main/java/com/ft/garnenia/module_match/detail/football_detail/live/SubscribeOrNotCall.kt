/*
 * Sends the given parameters to the common service's expert subscription call, returning its
 * result bean or null.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_base.commonservice.CommonService

internal suspend fun subscribeOrNotCall(
    commonService: CommonService,
    params: Map<String, Any>
): ExpertSubscribeResultBean? = commonService.subscribeExpert(params)
