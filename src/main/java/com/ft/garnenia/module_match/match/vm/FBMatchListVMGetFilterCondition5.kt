/*
 * Returns false for any filter-condition response; the MatchFilterBean payload is never examined.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.bean.MatchFilterBean

object FBMatchListVMGetFilterCondition5 : Function1<Response<MatchFilterBean>, Boolean> {
  override fun invoke(it: Response<MatchFilterBean>): Boolean {
    return false
  }
}
