/*
 * No-op callback for a banner list response: invoking it reads nothing from the result and changes
 * no state anywhere.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

object HomeRecommendVmFetchHomeTopBanner4 :
    (Response<BaseResult<List<BannerBean>>>) -> Unit {
    override fun invoke(result: Response<BaseResult<List<BannerBean>>>) {

    }
}
