/*
 * Asks CommonService.getLivingByExpert for the living status of the expert id fixed at
 * construction and returns the bean.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_base.commonservice.CommonService

class FetchExpertLivingStatusSuspendLambda(private val expertId: Long) {

    suspend operator fun invoke(service: CommonService): ExpertLivingBean {
        return service.getLivingByExpert(expertId)
    }
}
