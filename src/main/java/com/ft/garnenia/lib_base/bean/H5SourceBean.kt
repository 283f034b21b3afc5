package com.ft.garnenia.lib_base.bean

/**
 * Describe:H5的URL和时间戳
 */
data class H5SourceBean(
    val link: String,
    val timestamp:Long)
