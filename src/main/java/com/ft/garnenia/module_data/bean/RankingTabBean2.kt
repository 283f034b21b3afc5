/*
 * Carries a plain tab title string with two mutable flags, isSelected and isKnockOut, all
 * non-null.
 */
package com.ft.garnenia.module_data.bean

data class RankingTabBean2(
    var tabTitle: String,
    var isSelected:Boolean,
    var isKnockOut:Boolean
)
