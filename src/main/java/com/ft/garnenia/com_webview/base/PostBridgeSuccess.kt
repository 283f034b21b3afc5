/*
 * Success action for post bridge requests. It hands the whole Response to callBridgeRequestResult
 * with true as the last argument.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_network.Response

class PostBridgeSuccess constructor(
        private val fragment: BaseWebviewFragment<*, *>,
        private val bean: JSRequestBridgeBean
) : (Response<*>) -> Unit {

    override fun invoke(data: Response<*>) {
        fragment.callBridgeRequestResult(bean, data, true)
    }
}
