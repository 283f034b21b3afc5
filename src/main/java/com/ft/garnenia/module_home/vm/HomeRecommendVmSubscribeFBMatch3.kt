/*
 * Callback that ignores the response it receives and returns nothing.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_network.Response

object HomeRecommendVmSubscribeFBMatch3 : Function1<Response<Any>, Unit> {
    override fun invoke(it: Response<Any>) {}
}
