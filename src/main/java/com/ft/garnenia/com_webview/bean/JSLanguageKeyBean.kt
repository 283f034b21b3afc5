/*
 * Mutable holder for a single lgkey string, which starts empty until it is assigned.
 */
package com.ft.garnenia.com_webview.bean

class JSLanguageKeyBean {
  var lgkey = ""
}
