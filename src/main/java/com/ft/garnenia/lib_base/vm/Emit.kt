/*
 * Pairs an integer type with an optional payload and exposes the type under several accessor
 * names.
 */
package com.ft.garnenia.lib_base.vm

data class Emit(private val type: Int, private val value: Any?) {
    fun getKind() = type

    fun getPayload() = value

    @get:JvmName("kindValue")
    val kind: Int get() = type

    val code: Int get() = type
}
