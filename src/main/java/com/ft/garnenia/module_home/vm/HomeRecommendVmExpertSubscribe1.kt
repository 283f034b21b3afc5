/*
 * Suspend extension on CommonService that hands the given parameter map, unchanged, to
 * subscribeExpert and returns its ExpertSubscribeResultBean.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_base.commonservice.CommonService

suspend fun CommonService.expertSubscribe(
    params: Map<String, @JvmSuppressWildcards Any>
): ExpertSubscribeResultBean =
    subscribeExpert(params)
