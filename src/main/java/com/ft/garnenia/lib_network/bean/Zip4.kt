/*
 * Groups four nullable values, each defaulting to null, so any omitted position reads null.
 */
package com.ft.garnenia.lib_network.bean

data class Zip4<out X, out Y, out Z, out W>(
        val one: X? = null,
        val two: Y? = null,
        val three: Z? = null,
        val four: W? = null
)
