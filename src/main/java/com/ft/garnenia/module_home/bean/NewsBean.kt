/*
 * Describes one news item with its cover, link, publish time and a tag list that may be null.
 */
package com.ft.garnenia.module_home.bean

data class NewsBean(
    val category: Int,
    val cover: String,
    val id: Int,
    val publish_time: Int,
    val tag: List<TagBean>?,
    val title: String,
    val url: String
) {
    /**
     * Each tag has a name and an integer type.
     */
    data class TagBean(
        val name: String,
        val type: Int
    )
}
