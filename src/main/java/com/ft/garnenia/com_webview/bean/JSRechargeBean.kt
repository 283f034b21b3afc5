/*
 * Mutable holder with a Long id that defaults to zero, plus three strings that start empty.
 */
package com.ft.garnenia.com_webview.bean

class JSRechargeBean {
  var id = 0L
  var sourcePage = ""
  var price = ""
  var adjustment_price = ""
}
