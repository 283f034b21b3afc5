/*
 * Maps an old link, found by its key, to a native route. Query parameters can be added that
 * genParams builds from the raw URL's split pieces.
 */
package com.ft.garnenia.com_router

import com.ft.garnenia.lib_extension.appendQuery

/**
 * 老的kball链接适配
 */
internal data class OldGarneNiaWrapper(
    // kball的key
    val garneNiaKey: String,
    // 映射到原生页的路由
    val nativeRoute: String,
    // 原始url转换为路由所需要的参数
    val genParams: ((List<String>) -> List<Pair<String, Any>>)? = null
) {
    fun buildUrl(rawUrl: String): String {
        // Without genParams the route is returned unchanged. Otherwise the returned pairs are
        // appended in list order.
        return genParams?.let { genParams ->
            val params = genParams.invoke(rawUrl.splitRawParams(garneNiaKey))
            nativeRoute.appendQuery(*params.toTypedArray())
        } ?: nativeRoute
    }
}
