/*
 * Sends subscribe parameters straight to the common service's subscribeExpert call and returns its
 * result.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.commonservice.CommonService

internal suspend fun expertSubscribeRequest(common: CommonService, params: Map<String, Any>) = common.subscribeExpert(params)
