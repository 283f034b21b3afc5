/*
 * Posts a bridge request to the configured server. It may show loading, joins the server URL with
 * the bean's path, and runs Request with PostBridgeSuccess, PostBridgeFailure and
 * PostBridgeComplete as its actions.
 */
package com.ft.garnenia.com_webview.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import kotlinx.coroutines.CoroutineScope

class PostBridgeCoroutine constructor(
        private val bean: JSRequestBridgeBean,
        private val fragment: BaseWebviewFragment<*, *>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading shows only when the bean asks for it and the fragment is RESUMED.
        // PostBridgeComplete and PostBridgeFailure hide it based on bean.loading alone.
        if (bean.loading && fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.viewModel.showLoading(true)
        }
        val params = bean.params
        // The two parts are joined by plain concatenation, and no separator is added between the
        // server URL and bean.path.
        val url = ConfigCenter.configCenter.getServerUrl() + bean.path
        Request(HttpX.instance.getDefaultRetrofit(), CommonService::class.java, scope,
                PostBridgeApi(url, params))
                .setSuccessAction(PostBridgeSuccess(fragment, bean))
                .setFailAction(PostBridgeFailure(bean, fragment))
                .setResponseAction(PostBridgeComplete(bean, fragment))
                .request()
    }

}

internal suspend fun BaseWebviewFragment<*, *>.postBridgeRequestTask(bean: JSRequestBridgeBean) = PostBridgeCoroutine(bean, this)(viewModel.viewModelScope)
