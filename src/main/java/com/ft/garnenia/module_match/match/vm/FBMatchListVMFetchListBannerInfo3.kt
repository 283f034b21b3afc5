/*
 * Handler for a banner-list response wrapped in BaseResult; its body is empty, so invoking it has
 * no effect.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

object FBMatchListVMFetchListBannerInfo3 : Function1<Response<BaseResult<List<BannerBean>>>, Unit> {
  override fun invoke(it: Response<BaseResult<List<BannerBean>>>) {
  }
}
