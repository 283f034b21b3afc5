/*
 * Suspends while the common service fetches one expert's living status by id, returning that
 * result directly.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.fetchExpertLivingStatus(expertId: Long, service: CommonService): ExpertLivingBean
{
    return service.getLivingByExpert(expertId)
}
