/*
 * Filter over a support post response that always returns true.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_network.Response

internal object PostSupportFilter5 : (Response<Any?>) -> Boolean {
    override fun invoke(it: Response<Any?>): Boolean {
        return true
    }
}
