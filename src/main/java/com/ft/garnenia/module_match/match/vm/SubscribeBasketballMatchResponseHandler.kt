/*
 * Response callback for basketball subscription that takes a response and does no work.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.Response

internal object SubscribeBasketballMatchResponseHandler: (Response<Any>) -> Unit {
    override fun invoke(it: Response<Any>) {

    }
}
