/*
 * Accepts a Response with any payload and performs no action on it.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.Response

object FBMatchListVMPostUpdateMatchNote4 : Function1<Response<Any>, Unit> {
  override fun invoke(it: Response<Any>) {
  }
}
