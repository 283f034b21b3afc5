/*
 * Share strings start empty and the report flag starts false, while actionCode and infoId are
 * nullable and default to -1.
 */
package com.ft.garnenia.com_webview.bean

class JSShareBean {
  var shareUrl = ""
  var shareTitle = ""
  var shareContent = ""
  var deepLinkRouter = ""
  var shareSuccessReport = false
  var actionCode: Int? = -1
  var infoId: Long? = -1L
}
