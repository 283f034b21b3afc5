/*
 * Parcelable match incident with mutable text data plus fixed position, time and type.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchIncident(
    var data: String,
    val position: Int,
    val time: String,
    val type: Int
) : Parcelable
