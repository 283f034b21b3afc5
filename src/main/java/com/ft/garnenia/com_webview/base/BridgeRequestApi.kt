/*
 * Wraps one url as a suspend function of scope and service, so it can be passed around as a value;
 * each call delegates to the same BridgeRequestFetcher.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.lib_base.commonservice.CommonService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * GET 桥接请求：请求完整的 url（参数已拼在查询串中），返回解析后的数据
 */
internal class BridgeRequestApi(url: String) : suspend (CoroutineScope, CommonService) -> Any {
    private val fetcher = BridgeRequestFetcher(Ref.ObjectRef<String>().apply { element = url })

    override suspend fun invoke(scope: CoroutineScope, service: CommonService): Any = fetcher.fetch(service)
}
