/*
 * Empty callback: invoking it with any Response changes nothing.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.Response

object FBMatchListVMRemoveAllEndFollowMatch3 : Function1<Response<Any>, Unit> {
  override fun invoke(it: Response<Any>) {
  }
}
