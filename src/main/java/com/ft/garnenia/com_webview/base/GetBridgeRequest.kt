/*
 * Starts a bridge request for a page, with its parameters appended as a query string.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_extension.appendQuery
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.Request
import kotlinx.coroutines.CoroutineScope

/**
 * If loading is set, the view model's loading indicator is shown before the request. Success,
 * failure and response handling go to the BridgeRequest callback classes, which each get the
 * activity and bean.
 */
private fun BaseWebviewActivity<*, *>.runGetBridgeRequest(scope: CoroutineScope, bean: JSRequestBridgeBean) {
    if (bean.loading) {
        viewModel.showLoading()
    }
    // GET requests carry the bridge params in the query string
    val url = bean.path.appendQuery(bean.params)
    // The built URL is wrapped in BridgeRequestApi. Unlike the POST variant, no server URL is
    // prefixed to the path here.
    Request(HttpX.instance.defaultRetrofit, CommonService::class.java, scope, BridgeRequestApi(url))
        .setSuccessAction(BridgeRequestSuccessCallback(this, bean))
        .setFailAction(BridgeRequestFailureCallback(bean, this))
        .setResponseAction(BridgeRequestLoadingCallback(bean, this))
        .request()
}
