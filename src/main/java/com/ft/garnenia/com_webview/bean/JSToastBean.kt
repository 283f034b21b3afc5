/*
 * Holds duration as a Long plus level and content strings, which default to zero and empty.
 */
package com.ft.garnenia.com_webview.bean

class JSToastBean {
  var duration = 0L
  var level = ""
  var content = ""
}
