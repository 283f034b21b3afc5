/*
 * Holds a total as Long plus a nested list of Long values under scored.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeHome(
    val scored: List<List<Long>>,
    val total: Long
) : Parcelable
