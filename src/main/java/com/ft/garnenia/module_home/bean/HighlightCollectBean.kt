/*
 * Describes a highlight collection by cover, id and name, and lists the seasons it contains.
 */
package com.ft.garnenia.module_home.bean

data class HighlightCollectBean(
    val cover_url: String,
    val id: Int,
    val name: String,
    val seasons: List<Season>
) {
    data class Season(
        val id: Int,
        var name: String,
    )
}
