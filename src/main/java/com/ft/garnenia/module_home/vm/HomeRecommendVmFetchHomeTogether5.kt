/*
 * Predicate over a home index response that returns false for every response, whatever it holds.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_home.bean.HomeRecommendTogetherBean

object HomeRecommendVmFetchHomeTogether5 :
    (Response<HomeRecommendTogetherBean>) -> Boolean {
    override fun invoke(p1: Response<HomeRecommendTogetherBean>): Boolean = false
}
