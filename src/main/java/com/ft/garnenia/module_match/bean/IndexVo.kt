/*
 * Parcelable record of home, draw and away Doubles, each defaulting to 0.0, plus closed, state,
 * score, offset and update time.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndexVo(
    val away: Double = 0.0,
    val closed: Int,
    val draw: Double = 0.0,
    val home: Double = 0.0,
    val match_offset: String?,
    val score: String?,
    val state: Int,
    val updated_at: Long
) : Parcelable
