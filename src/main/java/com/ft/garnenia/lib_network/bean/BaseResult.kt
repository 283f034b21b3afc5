/*
 * Holds a status code, a message and an optional payload that defaults to null.
 */
package com.ft.garnenia.lib_network.bean

data class BaseResult<T>(
    var code: Int,
    var message: String,
    var data: T? = null
)
