/*
 * Route path strings for the WebView screens.
 */
package com.ft.garnenia.com_constant

/** Web模块 路由 */
object RouteWeb {
    /** 通用WebView */
    const val generalWebView = "native/web/generalWebView"

    /** 通用WebView，采用透明背景 */
    const val transparencyWebView = "native/web/transparencyWebView"

    /**
     * The landscape route below is this path with one extra segment.
     */
    const val localWebView = "native/web/localWebView"
    const val localWebViewLandscape = "native/web/localWebView/landscape"
}
