/*
 * Immutable emoji record made of gif, name, reg and url strings.
 */
package com.ft.garnenia.lib_base.bean

data class EmojiBean(
        val gif: String,
        val name: String,
        val reg: String,
        val url: String
)
