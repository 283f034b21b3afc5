/*
 * Holds two nullable values, each null by default; both type parameters are covariant.
 */
package com.ft.garnenia.lib_network.bean

data class Zip2<out X, out Y>(
        val one: X? = null,
        val two: Y? = null
)
