/*
 * Holds a routeUrl string and a needLogin flag, which default to empty and false.
 */
package com.ft.garnenia.com_webview.bean

class JSNativePageJumpBean {
  var routeUrl = ""
  var needLogin = false
}
