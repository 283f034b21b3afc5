/*
 * Receives a bridge response and does nothing except hide the loading indicator, and only when the
 * request's bean set its loading flag.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_network.Response

internal class BridgeRequestLoadingCallback(
    private val bean: JSRequestBridgeBean,
    private val activity: BaseWebviewActivity<*, *>
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        if (bean.loading) {
            activity.viewModel.hideLoading()
        }
    }

}
