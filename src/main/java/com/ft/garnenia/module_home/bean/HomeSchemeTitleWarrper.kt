/*
 * Holds a title, a list of tab titles, a flag and a match-type number, all mutable.
 */
package com.ft.garnenia.module_home.bean

data class HomeSchemeTitleWarrper(var title: String,var tabTtiles:List<String>,var isPositionLast:Boolean=false,var currentSchemeMatchType:Int=0)
