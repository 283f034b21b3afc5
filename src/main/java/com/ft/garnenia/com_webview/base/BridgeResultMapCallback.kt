/*
 * Turns a network response into a small map of its code and message and sends that back to the web
 * page through the fragment's bridge result call. If the request asked for a loading indicator, it
 * hides the indicator first.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_network.Response

internal class BridgeResultMapCallback(
    private val bean: JSRequestBridgeBean,
    private val fragment: BaseWebviewFragment<*, *>
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        if (bean.loading) {
            fragment.viewModel.hideLoading()
        }
        val result = hashMapOf<String, Any>(
            "code" to response.code,
            "desc" to response.message
        )
        // The false flag sets this callback apart from the forwarding callback, which passes the
        // whole response with true.
        fragment.callBridgeRequestResult(bean, result, false)
    }
}
