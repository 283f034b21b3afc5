package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

/**
 * Holds a lineup section title; desc is optional and defaults to null.
 */
data class LineupTitleWrapper(
    private val title: String,
    private val desc: String? = null
) {

    fun getDescription(): String?{
        return desc
    }

    fun getTitleText(): String {
        return title
    }
}
