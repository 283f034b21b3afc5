package com.ft.garnenia.module_match.im.vm

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * Leaving a group needs no answer; a failure (e.g. never joined) is only logged.
 */
internal class QuitChatRoomCallback : V2TIMCallback {
    override fun onSuccess() {
    }

    override fun onError(code: Int, desc: String?) {
        Log.i("imsdk", "quitGroup failure, code:$code, desc:$desc")
    }
}
