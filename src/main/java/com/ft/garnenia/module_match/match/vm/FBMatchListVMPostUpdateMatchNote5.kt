/*
 * Predicate that returns false for every Response, regardless of its payload.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.Response

object FBMatchListVMPostUpdateMatchNote5 : Function1<Response<Any>, Boolean> {
  override fun invoke(it: Response<Any>): Boolean {
    return false
  }
}
