/*
 * Predicate over a subscribe response that returns true for every response, whatever its content
 * or outcome.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_network.Response

object HomeRecommendVmExpertSubscribe5 : (Response<ExpertSubscribeResultBean>) -> Boolean {
    override fun invoke(it: Response<ExpertSubscribeResultBean>): Boolean = true
}
