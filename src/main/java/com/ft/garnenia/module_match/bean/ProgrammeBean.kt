/*
 * Immutable record for one programme video, tying its own id to the programme_id and
 * programme_name it belongs to.
 */
package com.ft.garnenia.module_match.bean

data class ProgrammeBean(
    val address: String,
    val cover_url: String,
    val duration: Int,
    val id: Int,
    val programme_id: Int,
    val programme_name: String,
    val video_date: Int
)
