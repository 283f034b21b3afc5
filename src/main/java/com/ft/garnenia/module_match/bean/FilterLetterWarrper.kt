/*
 * Pairs a cap string with a mutable selection flag for filter lists.
 */
package com.ft.garnenia.module_match.bean

data class FilterLetterWarrper(
    var cap: String,
    var isSelected: Boolean
)
