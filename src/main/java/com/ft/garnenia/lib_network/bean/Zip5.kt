/*
 * Groups five nullable values; covariance lets a Zip5 of subtypes stand where one of supertypes is
 * expected.
 */
package com.ft.garnenia.lib_network.bean

data class Zip5<out X, out Y, out Z, out W, out V>(
        val one: X? = null,
        val two: Y? = null,
        val three: Z? = null,
        val four: W? = null,
        val five: V? = null
)
