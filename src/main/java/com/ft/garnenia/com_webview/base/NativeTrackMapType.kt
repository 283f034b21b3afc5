/*
 * Gson type token for a mutable HashMap from string keys to values of any type.
 */
package com.ft.garnenia.com_webview.base

import com.google.gson.reflect.TypeToken

class NativeTrackMapType : TypeToken<HashMap<String, Any>>()
