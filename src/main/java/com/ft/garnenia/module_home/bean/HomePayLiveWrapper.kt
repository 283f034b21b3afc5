/*
 * Groups HotLiveItemBean entries under a title; both fields are mutable and non-null.
 */
package com.ft.garnenia.module_home.bean

data class HomePayLiveWrapper(
    var title: String,
    var datas: List<HotLiveItemBean>
)
