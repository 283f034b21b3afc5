/*
 * Gson type token that captures Map<String, Any>, because generic types are erased at runtime.
 */
package com.ft.garnenia.com_webview.base

import com.google.gson.reflect.TypeToken

class CallbackResultTypeToken : TypeToken<Map<String, Any>>()
