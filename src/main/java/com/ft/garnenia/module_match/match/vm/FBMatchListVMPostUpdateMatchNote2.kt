/*
 * Shows a success toast with the localized "Saved_successfully" text, whatever the response it
 * receives contains.
 */
package com.ft.garnenia.module_match.match.vm

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_util.ToastUtil

object FBMatchListVMPostUpdateMatchNote2 : Function1<Response<Any>, Unit> {
  override fun invoke(it: Response<Any>) {
    (ToastUtil.showSuccess(MLang.getString ("Saved_successfully")))
  }
}
