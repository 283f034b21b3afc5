/*
 * Wraps a list of HighlightCollectBean entries in a single object.
 */
package com.ft.garnenia.module_home.bean

data class HighlightAreaWrapper(
    var datas: List<HighlightCollectBean>
)
