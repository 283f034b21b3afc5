/*
 * Passes a network response unchanged to the fragment's bridge result handler with the flag set to
 * true, unlike the map-building callback, which sends false.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_network.Response

internal class ForwardBridgeResultCallback(
    private val fragment: BaseWebviewFragment<*, *>,
    private val bean: JSRequestBridgeBean
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        fragment.callBridgeRequestResult(bean, response, true)
    }
}
