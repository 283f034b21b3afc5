/*
 * Sends a bridge request for the web page. It may first show loading, then builds the path from
 * the bean and runs Request with success, failure and response actions that each get the same bean
 * and fragment.
 */
package com.ft.garnenia.com_webview.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_extension.appendQuery
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.Request
import kotlinx.coroutines.CoroutineScope

class BridgeRequestCoroutine constructor(
        private val bean: JSRequestBridgeBean,
        private val fragment: BaseWebviewFragment<*, *>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading shows only when the bean asks for it and the fragment is RESUMED, so a request
        // from a paused screen shows none.
        if (bean.loading && fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.viewModel.showLoading(true)
        }
        // The request path combines bean.path and bean.params through appendQuery.
        val realPath = appendQuery(bean.path, bean.params)
        Request(HttpX.instance.getDefaultRetrofit(), CommonService::class.java, scope,
                BridgeRequestApi(realPath))
                .setSuccessAction(ForwardBridgeResultCallback(fragment, bean))
                .setFailAction(BridgeResultMapCallback(bean, fragment))
                .setResponseAction(HideLoadingCallback(bean, fragment))
                .request()
    }
}

/**
 * Launches the request in the view model's scope rather than a scope owned by the fragment.
 */
internal suspend fun BaseWebviewFragment<*, *>.getBridgeRequestTask(bean: JSRequestBridgeBean) = BridgeRequestCoroutine(bean, this)(viewModel.viewModelScope)
