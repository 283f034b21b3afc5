/*
 * Gson type token for a map from string keys to values of any type, used in generic
 * deserialization.
 */
package com.ft.garnenia.com_webview.base

import com.google.gson.reflect.TypeToken

class BridgeResultMapType : TypeToken<Map<String, Any>>()
