/*
 * Holds one odds entry's label and value with hit and recommend flags; only is_let is mutable.
 */
package com.ft.garnenia.lib_base.bean

data class SchemeOdds(
    val is_hit: Boolean,
    val is_recommend: Boolean,
    val label: String,
    val value: String,
    var is_let: Boolean
)
