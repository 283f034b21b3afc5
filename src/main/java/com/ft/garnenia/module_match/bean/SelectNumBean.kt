/*
 * Pairs a number with a selected flag, and both fields can be changed after construction.
 */
package com.ft.garnenia.module_match.bean

data class SelectNumBean(
    var isSelect : Boolean,
    var num : Int
)
