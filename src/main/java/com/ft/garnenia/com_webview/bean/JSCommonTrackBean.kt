package com.ft.garnenia.com_webview.bean

/**
 * JS 数据埋点 客户端转发
 *
 * @param event_name 埋点事件名
 * @param event_param 埋点事件参数
 */
data class JSCommonTrackBean(val event_name: String, val event_param: String)
