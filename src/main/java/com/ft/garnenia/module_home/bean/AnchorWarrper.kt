/*
 * Pairs an AnchorBean with an integer position; both fields are mutable.
 */
package com.ft.garnenia.module_home.bean

data class AnchorWarrper(var position:Int,var bean:AnchorBean)
