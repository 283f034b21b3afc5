/*
 * Predicate over a banner list response that always returns false, whatever the response's status
 * or the banners it holds.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

object HomeRecommendVmFetchHomeTopBanner5 :
    (Response<BaseResult<List<BannerBean>>>) -> Boolean {
    override fun invoke(it: Response<BaseResult<List<BannerBean>>>): Boolean = false
}
