/*
 * Calls the service with the URL held in a mutable reference, which is read when fetch runs rather
 * than at construction.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.lib_base.commonservice.CommonService
import kotlin.jvm.internal.Ref

internal class BridgeRequestFetcher(
    private val url: Ref.ObjectRef<String>
) {

    suspend fun fetch(service: CommonService) = service.fetchUrl(url.element)

}
