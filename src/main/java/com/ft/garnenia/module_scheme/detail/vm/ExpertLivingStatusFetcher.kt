/*
 * Suspending SchemeDetailVM extension that asks getLivingByExpert about the given expertId and
 * returns its result.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.commonservice.CommonService

internal suspend fun SchemeDetailVM.fetchExpertLivingStatusRequest(
        commonService: CommonService,
        expertId: Long
) = commonService.getLivingByExpert(expertId)
