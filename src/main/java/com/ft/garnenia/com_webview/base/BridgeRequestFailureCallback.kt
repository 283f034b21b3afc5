/*
 * Reports a failed web-bridge request back to the page through the activity, first clearing the
 * loading indicator when the request showed one.
 */
package com.ft.garnenia.com_webview.base

import android.util.Log
import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_network.Response
import com.google.gson.Gson

internal class BridgeRequestFailureCallback(
    private val bean: JSRequestBridgeBean,
    private val activity: BaseWebviewActivity<*, *>
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        if (bean.loading) {
            activity.viewModel.hideLoading()
        }
        // The page receives only a code and description map, not the full response, and the false
        // flag marks the call as failed.
        var result: Any = hashMapOf(
            "code" to response.code,
            "desc" to response.message
        )
        activity.callBridgeRequestResult(bean, result, false)
        Log.i("AAA", "getBridgeRequest: fail=${Gson().toJson(response)}")
    }

}
