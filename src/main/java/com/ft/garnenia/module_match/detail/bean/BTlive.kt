/*
 * An event entry with position, score and time, made Parcelable so it can pass between Android
 * components.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BTlive(
    val event: String,
    val position: Int,
    val score: String,
    val time: String
): Parcelable
