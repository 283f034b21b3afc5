/*
 * Suspends on the CommonService banner-list request, always passing the fixed argument 10.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_base.commonservice.CommonService
import kotlinx.coroutines.CoroutineScope

suspend fun fbMatchListVMFetchListBannerInfo1( scope :CoroutineScope,
    service :CommonService,) = (service.getBannerList(10))
