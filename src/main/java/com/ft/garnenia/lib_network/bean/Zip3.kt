/*
 * Holds three read-only nullable values, each null unless it is passed in.
 */
package com.ft.garnenia.lib_network.bean

data class Zip3<out X, out Y, out Z>(
        val one: X? = null,
        val two: Y? = null,
        val three: Z? = null
)
