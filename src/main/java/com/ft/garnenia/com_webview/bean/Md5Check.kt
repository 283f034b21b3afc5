/*
 * Immutable pair of key and value strings, whose data-class equality compares both fields.
 */
package com.ft.garnenia.com_webview.bean

data class Md5Check(val key: String, val value: String)
