/*
 * Predicate over a nullable living-status response that returns true for every response, including
 * ones with null payloads.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_network.Response

object HomeRecommendVmFetchExpertLivingStatus5 : (Response<ExpertLivingBean?>) -> Boolean {
    override fun invoke(p1: Response<ExpertLivingBean?>): Boolean = true
}
