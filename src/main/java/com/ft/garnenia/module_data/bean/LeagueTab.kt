/*
 * Pairs a title string with a numeric competition id; both properties are mutable and non-null.
 */
package com.ft.garnenia.module_data.bean

data class LeagueTab(
    var title: String,
    var competitionId: Long
)
