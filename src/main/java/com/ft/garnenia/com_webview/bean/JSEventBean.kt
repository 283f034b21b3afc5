/*
 * Mutable holder pairing an event name with a string-keyed map of nullable values, both starting
 * empty.
 */
package com.ft.garnenia.com_webview.bean

import java.util.HashMap

class JSEventBean {
  var eventName = ""
  var eventParam: HashMap<String, Any?> = hashMapOf()
}
