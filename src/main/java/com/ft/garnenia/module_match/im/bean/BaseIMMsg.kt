/*
 * Holds an IM message in which every field has a default, and event, isVip and isFree can be
 * changed.
 */
package com.ft.garnenia.module_match.im.bean

data class BaseIMMsg(
    var event: Int? = 0,
    val info: ImMsgInfo? = null,
    val memberId: Long = -1,
    val roomId: String = "",
    //是否 VIP
    var isVip: Boolean = false,
    //是否免费
    var isFree: Boolean = true
)
