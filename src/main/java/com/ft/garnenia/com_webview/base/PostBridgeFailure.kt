/*
 * Failure action for post bridge requests. It hides loading if the bean asked for it, reports the
 * error's code and message to the page, and logs the whole error as JSON.
 */
package com.ft.garnenia.com_webview.base

import android.util.Log
import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_network.Response
import com.google.gson.Gson

class PostBridgeFailure constructor(
        private val bean: JSRequestBridgeBean,
        private val fragment: BaseWebviewFragment<*, *>
) : (Response<*>) -> Unit {

    override fun invoke(error: Response<*>) {
        if (bean.loading) {
            fragment.viewModel.hideLoading()
        }
        val result = hashMapOf(
                "code" to error.code,
                "desc" to error.message
        )

        // Passes false as the last argument, where PostBridgeSuccess passes true.
        fragment.callBridgeRequestResult(bean, result, false)

        Log.i("AAA", "getBridgeRequest: fail=" + Gson().toJson(error))
    }

}
