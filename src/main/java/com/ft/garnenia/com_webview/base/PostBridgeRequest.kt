/*
 * Runs a POST bridge request for a page and reports the result back to it through
 * callBridgeRequestResult. Success passes the whole Response with true. Failure passes a code/desc
 * map with false. The loading indicator is shown here and hidden in the failure and response
 * actions, only when bean.loading is set.
 */
package com.ft.garnenia.com_webview.base

import android.util.Log
import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

private fun BaseWebviewActivity<*, *>.runPostBridgeRequest(scope: CoroutineScope, bean: JSRequestBridgeBean) {
    if (bean.loading) {
        viewModel.showLoading()
    }
    val params = bean.params
    // Plain concatenation with no separator added, so the slash between server URL and path must
    // come from one of them.
    val url = ConfigCenter.instance().serverUrl + bean.path
    Request(HttpX.instance.defaultRetrofit, CommonService::class.java, scope, { _, service ->
        service.postUrl(url, params)
    })
        .setSuccessAction(object : (Response<*>) -> Unit {
            override fun invoke(result: Response<*>) {
                callBridgeRequestResult(bean, result, true)
                Log.i("AAA", "getBridgeRequest: result=" + Gson().toJson(result))
            }
        })
        .setFailAction(object : (Response<*>) -> Unit {
            override fun invoke(it: Response<*>) {
                if (bean.loading) {
                    viewModel.hideLoading()
                }
                // Only the code and message reach the page on failure, under the keys "code" and
                // "desc".
                val map: HashMap<String, Any?> = hashMapOf(Pair("code", it.code), Pair("desc", it.message))
                callBridgeRequestResult(bean, map, false)
                Log.i("AAA", "getBridgeRequest: fail=" + Gson().toJson(it))
            }
        })
        .setResponseAction(object : (Response<*>) -> Unit {
            // The success action does not hide the loading indicator itself; hiding is done here.
            override fun invoke(it: Response<*>) {
                if (bean.loading) {
                    viewModel.hideLoading()
                }
            }
        })
        .request()
}
