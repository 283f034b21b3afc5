/*
 * Mutable holder for one url string, which stays empty until a caller assigns it.
 */
package com.ft.garnenia.com_webview.bean

class JSExternalPageJumpBean {
  var url = ""
}
