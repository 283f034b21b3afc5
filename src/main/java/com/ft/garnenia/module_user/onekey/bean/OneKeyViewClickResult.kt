/*
 * Immutable value pairing a name and url with a checked flag.
 */
package com.ft.garnenia.module_user.onekey.bean

data class OneKeyViewClickResult(val name: String, val url: String, val isChecked: Boolean)
