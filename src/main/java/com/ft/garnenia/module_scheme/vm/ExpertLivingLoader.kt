/*
 * Suspends while the common service fetches the live-streaming status for one expert id, then
 * returns it unchanged.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_base.commonservice.CommonService

/** 按专家 id 拉取直播状态。 */
internal suspend fun loadExpertLivingStatus(
    service: CommonService,
    expertId: Long,
): ExpertLivingBean {
    return service.getLivingByExpert(expertId)
}
