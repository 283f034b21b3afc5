/*
 * Response callback whose only effect is to hide the loading indicator when the request had
 * loading enabled; it never reads the response.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_network.Response

internal class HideLoadingCallback(
    private val bean: JSRequestBridgeBean,
    private val fragment: BaseWebviewFragment<*, *>
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        if (bean.loading) {
            fragment.viewModel.hideLoading()
        }
    }
}
