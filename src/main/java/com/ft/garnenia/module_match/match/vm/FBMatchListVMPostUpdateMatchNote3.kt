/*
 * Callback that takes any Response and discards it; its body is empty.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.Response

object FBMatchListVMPostUpdateMatchNote3 : Function1<Response<Any>, Unit> {
  override fun invoke(it: Response<Any>) {
  }
}
