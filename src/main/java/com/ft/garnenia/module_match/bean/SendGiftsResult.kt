/*
 * Wraps one mutable business code, the same field name SendGiftsParams carries.
 */
package com.ft.garnenia.module_match.bean

data class SendGiftsResult(
    var business: Int
)
