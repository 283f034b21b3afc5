/*
 * Pairs away and home Points values in one Parcelable generated by Parcelize.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Group(
    val away: Points,
    val home: Points
) : Parcelable
