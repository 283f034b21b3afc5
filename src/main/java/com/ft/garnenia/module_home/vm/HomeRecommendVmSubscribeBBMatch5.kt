/*
 * Response callback that always returns false, whatever the response holds.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_network.Response

object HomeRecommendVmSubscribeBBMatch5 : Function1<Response<Any>, Boolean> {
    override fun invoke(it: Response<Any>): Boolean {
        return false
    }
}
