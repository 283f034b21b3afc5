/*
 * Holds a lineup section title and an optional description, exposed through read-only getters.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

data class LineupTitleWrapper(
    private val title: String,
    private val desc: String? = null
) {

    val description: String?
        get() = desc

    val titleText: String
        get() = title
}
