/*
 * Predicate over banner-list responses that yields false for every input, without reading the
 * BaseResult or its banners.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

object FBMatchListVMFetchListBannerInfo5 : Function1<Response<BaseResult<List<BannerBean>>>, Boolean> {
  override fun invoke(it: Response<BaseResult<List<BannerBean>>>): Boolean {
    return false
  }
}
