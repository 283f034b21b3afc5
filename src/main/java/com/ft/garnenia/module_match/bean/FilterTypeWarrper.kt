/*
 * Mutable filter category holding wrapped competitions, a main flag and an extra subTip string.
 */
package com.ft.garnenia.module_match.bean

data class FilterTypeWarrper(
    var name:String,
    var competitions:List<FilterCompetitionWarrper>?,
    var main:Boolean,
    var subTip:String = ""
)
