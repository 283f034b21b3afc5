/*
 * Forwards the given parameters to the common service's World Cup task report and returns its raw
 * result.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.commonservice.CommonService

internal suspend fun reportWorldCupVideoTaskCall(
    commonService: CommonService,
    params: Map<String, Any>
): Any? = commonService.reportWorldCupTask(params)
