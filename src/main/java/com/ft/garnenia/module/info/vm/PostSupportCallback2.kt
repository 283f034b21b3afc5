/*
 * Callback for a support post response whose body does nothing.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_network.Response

internal object PostSupportCallback2 : (Response<Any?>) -> Unit {
    override fun invoke(it: Response<Any?>) {

    }
}
