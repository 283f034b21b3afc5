/*
 * Pairs an Int position with a Combo; both are mutable and non-null.
 */
package com.ft.garnenia.lib_base.bean

data class PlanComboWrapper(
    var position:Int,
    var combo: Combo)
