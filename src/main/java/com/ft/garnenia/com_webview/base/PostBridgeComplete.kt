/*
 * Response action for post bridge requests. It hides loading whenever bean.loading is set, even if
 * loading was never shown because the fragment was not RESUMED.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_network.Response

class PostBridgeComplete constructor(
        private val bean: JSRequestBridgeBean,
        private val fragment: BaseWebviewFragment<*, *>
) : (Response<*>) -> Unit {

    override fun invoke(complete: Response<*>) {
        if (bean.loading) {
            fragment.viewModel.hideLoading()
        }
    }

}
