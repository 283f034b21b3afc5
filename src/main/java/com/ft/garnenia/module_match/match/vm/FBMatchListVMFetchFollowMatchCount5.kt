/*
 * Predicate over follow-count responses that returns false whatever the response holds, without
 * inspecting it.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.bean.FollowCountBean

object FBMatchListVMFetchFollowMatchCount5 : Function1<Response<FollowCountBean>, Boolean> {
  override fun invoke(it: Response<FollowCountBean>): Boolean {
    return false
  }
}
