/*
 * Receives a banner-list response and does nothing with it, leaving both the response and other
 * state untouched.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult

object FBMatchListVMFetchListBannerInfo4 : Function1<Response<BaseResult<List<BannerBean>>>, Unit> {
  override fun invoke(it: Response<BaseResult<List<BannerBean>>>) {
  }
}
