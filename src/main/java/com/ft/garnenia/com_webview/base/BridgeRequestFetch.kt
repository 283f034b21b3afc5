/*
 * Fetches a URL through the common service, reading the shared reference only when fetch runs, so
 * a value written to it later is the one used.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.lib_base.commonservice.CommonService
import kotlin.jvm.internal.Ref

private class BridgeRequestFetch(
    private val url: Ref.ObjectRef<String>
) {

    suspend fun fetch(service: CommonService) = service.fetchUrl(url.element)
}
