/*
 * Immutable value holding an index and a list of strings, both required at construction.
 */
package com.ft.garnenia.com_webview.bean

data class ImagePreviewBean(val index:Int,val list:List<String>)
