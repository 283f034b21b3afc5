/*
 * Answers a failed signature response by calling the retry callback; the response contents are
 * never read.
 */
package com.ft.garnenia.module_match.im.vm

import com.ft.garnenia.lib_base.bean.ImSig
import com.ft.garnenia.lib_network.Response

/**
 * A failed signature request is retried.
 */
internal class LoginIMInternalFail(private val retry: () -> Unit) : (Response<ImSig?>) -> Unit {
    override fun invoke(response: Response<ImSig?>) {
        retry()
    }
}
