/*
 * Immutable record whose snake_case property names serve directly as the JSON keys, with no
 * SerializedName annotations.
 */
package com.ft.garnenia.module_home.bean

data class ProgrammeBean(
    val address: String,
    val cover_url: String,
    val duration: Int,
    val id: Int,
    val programme_id: Int,
    val programme_name: String,
    val video_date: Int
)
