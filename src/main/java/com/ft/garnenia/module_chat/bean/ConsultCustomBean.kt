/*
 * Serializable holder of expired24, status and first-message timestamp, all nullable.
 */
package com.ft.garnenia.module_chat.bean

import java.io.Serializable

data class ConsultCustomBean(
    var expired24: Long?,
    var status: Int?,
    var first_time: Long?,//首次发消息时间戳
) : Serializable
