/*
 * Adapts service.postUrl as a suspend function of a scope and a CommonService for use as Request's
 * API action, returning its nullable map result unchanged.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.lib_base.commonservice.CommonService
import kotlinx.coroutines.CoroutineScope

class PostBridgeApi constructor(private val url: String, private val map: HashMap<String, Any?>) : suspend (CoroutineScope, CommonService) -> HashMap<String, Any>? {

    override suspend fun invoke(coroutineScope: CoroutineScope, service: CommonService): HashMap<String, Any>? {
        return service.postUrl(url, map)
    }
}
