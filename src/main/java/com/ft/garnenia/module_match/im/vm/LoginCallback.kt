package com.ft.garnenia.module_match.im.vm

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * After the IM login the view model listens to its groups; a failed login is retried.
 */
internal class LoginCallback(private val vm: ImVM, private val retry: () -> Unit) : V2TIMCallback {
    override fun onSuccess() {
        vm.registerAdvancedListener()
    }

    override fun onError(code: Int, desc: String?) {
        Log.i("imsdk", "login failure, code:$code, desc:$desc")
        retry()
    }
}
