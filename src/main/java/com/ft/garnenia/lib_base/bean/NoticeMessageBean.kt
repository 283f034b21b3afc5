/*
 * Notice message record; read is the only mutable field, all others fixed at construction.
 */
package com.ft.garnenia.lib_base.bean

data class NoticeMessageBean(
    val id: Long,
    val image: String,
    val msg: String,
    val push_time: Long,
    var read: Boolean,
    val title: String,
    val url: String
)
