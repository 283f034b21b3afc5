/*
 * Callback for follow-count responses whose empty body discards the response it is given.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.bean.FollowCountBean

object FBMatchListVMFetchFollowMatchCount4 : Function1<Response<FollowCountBean>, Unit> {
  override fun invoke(it: Response<FollowCountBean>) {
  }
}
