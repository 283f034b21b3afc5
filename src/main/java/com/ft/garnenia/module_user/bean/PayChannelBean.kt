/*
 * A payment channel entry whose mutable isSelect flag defaults to false.
 */
package com.ft.garnenia.module_user.bean

data class PayChannelBean(val channel: Int, val logo: Int, val name: String, var isSelect: Boolean = false)
