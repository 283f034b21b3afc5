package com.ft.garnenia.module_match.im.vm

import android.util.Log
import com.ft.garnenia.lib_util.toastError
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * A sent message comes back through the group listener, so success needs nothing here; a failure
 * is shown with the IM error.
 */
internal class SendGroupTextCallback(
    private val vm: ImVM,
    private val originalMsg: String
) : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {
        Log.i("imsdk", "sent to ${vm.groupId}: $originalMsg")
    }

    override fun onError(code: Int, desc: String?) {
        toastError("sendGroupTextMessage:---code:【$code】desc:【$desc】", true)
    }
}
