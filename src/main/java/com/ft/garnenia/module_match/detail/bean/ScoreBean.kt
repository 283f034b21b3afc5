/*
 * Carries a list of Long lists alongside a separate Long total, as a Parcelable.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScoreBean(
    val scored: List<List<Long>>,
    val total: Long
) : Parcelable
