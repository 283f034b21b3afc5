/*
 * Holds a single show_loading flag, which stays false unless a caller sets it true.
 */
package com.ft.garnenia.com_webview.bean

class JSShowLoadingBean {
  var show_loading = false
}
