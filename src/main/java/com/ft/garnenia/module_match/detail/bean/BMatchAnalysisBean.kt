/*
 * A Parcelable that pairs required match history with a score that may be null.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BMatchAnalysisBean(
    val history: BHistory,
    val score: Score? = null,
) : Parcelable
