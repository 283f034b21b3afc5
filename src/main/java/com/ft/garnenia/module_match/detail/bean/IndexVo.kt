/*
 * Carries one index entry whose home, draw and away values default to 0.0 when omitted in Kotlin
 * construction.
 */
package com.ft.garnenia.module_match.detail.bean

data class IndexVo(
    val away: Double = 0.0,
    val closed: Int,
    val draw: Double = 0.0,
    val home: Double = 0.0,
    val match_offset: String?,
    val score: String?,
    val state: Int,
    val updated_at: Long
)
