/*
 * No-op callback for a subscribe response: invoking it ignores the response and changes no state.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_network.Response

object HomeRecommendVmExpertSubscribe3 : (Response<ExpertSubscribeResultBean>) -> Unit {
    override fun invoke(p1: Response<ExpertSubscribeResultBean>) {

    }
}
