/*
 * Pairs a non-null Combo with its Int position.
 */
package com.ft.garnenia.lib_base.bean

data class ComboWrapper(
    var position: Int,
    var combo: Combo,
)
