/*
 * A stateless predicate over banner-list responses that accepts every response, since invoke
 * returns true without reading its argument.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

object FetchNoticeInfoFilter : (Response<BaseResult<List<BannerBean>>>) -> Boolean {
    override fun invoke(it: Response<BaseResult<List<BannerBean>>>): Boolean {
        return true
    }
}
