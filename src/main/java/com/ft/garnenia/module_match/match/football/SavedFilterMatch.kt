/*
 * Stores one saved match filter: a key, a type, the selected ids and a select-all flag.
 */
package com.ft.garnenia.module_match.match.football

data class SavedFilterMatch(
    var key: String,
    var type: Int = 0,
    var ids: LongArray,
    var isSelectAll: Boolean = true
)
