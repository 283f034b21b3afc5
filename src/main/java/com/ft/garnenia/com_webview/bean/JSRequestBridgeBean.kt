package com.ft.garnenia.com_webview.bean

import java.util.HashMap

/**
 * JS 发起网络请求 bean
 * @param loading 是否显示 loading
 * @param method 请求方式
 * @param path 请求路径
 */
data class JSRequestBridgeBean(
  val loading: Boolean,
  val method: String,
  val params: HashMap<String, Any?>,
  val path: String,
  val reqId: String
)
