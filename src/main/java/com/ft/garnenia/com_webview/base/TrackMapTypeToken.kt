/*
 * Gson type token that captures HashMap<String, Any>, so the generic type survives erasure.
 */
package com.ft.garnenia.com_webview.base

import com.google.gson.reflect.TypeToken

class TrackMapTypeToken : TypeToken<HashMap<String, Any>>()
