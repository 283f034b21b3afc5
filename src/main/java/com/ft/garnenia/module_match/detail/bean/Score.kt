/*
 * Holds the away and home BPoints values together as one Parcelable object.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Score(
    val away: BPoints,
    val home: BPoints
) : Parcelable
