/*
 * Loads the consult base state for one consult id through getConsultBase.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.commonservice.CommonService

internal suspend fun CommonService.fetchConsultStateRequest(consultId: Long) = getConsultBase(consultId)
