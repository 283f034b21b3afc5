/*
 * Loads activity feedback through the given CommonService as a suspend function object. The scope
 * argument is never used, so the call runs in the caller's coroutine.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.ActivityFeedbackBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import kotlinx.coroutines.CoroutineScope

/**
 * 活动反馈数据获取
 */
internal object ActivityFeedbackFetcher : suspend (CoroutineScope, CommonService) -> ActivityFeedbackBean {

    override suspend fun invoke(scope: CoroutineScope, commonService: CommonService): ActivityFeedbackBean {
        return commonService.obtainActivityFeedback(2)
    }
}
