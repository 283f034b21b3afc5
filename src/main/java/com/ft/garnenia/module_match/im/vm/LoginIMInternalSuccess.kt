package com.ft.garnenia.module_match.im.vm

import com.ft.garnenia.lib_base.bean.ImSig
import com.ft.garnenia.lib_network.Response

/**
 * Logs in to IM with the signature; an answer without one counts as a failure and is retried.
 */
internal class LoginIMInternalSuccess(
    private val retry: () -> Unit,
    private val loginTIM: (String, String) -> Unit
) : (Response<ImSig?>) -> Unit {
    override fun invoke(response: Response<ImSig?>) {
        val sig = response.data
        if (sig == null) {
            retry()
        } else {
            loginTIM(sig.userID, sig.userSig)
        }
    }
}
