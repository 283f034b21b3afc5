/*
 * Response callback for football subscription that takes a response and does no work.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_network.Response

internal object SubscribeFootballMatchResponseHandler: (Response<Any>) -> Unit {
    override fun invoke(it: Response<Any>) {

    }
}
