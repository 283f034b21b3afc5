/*
 * Mutable holder for one imageData string, which stays empty until a caller sets it.
 */
package com.ft.garnenia.com_webview.bean

class JSSaveImaBean {
  var imageData = ""
}
