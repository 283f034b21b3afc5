/*
 * Parcelable live entry for a match, with an avatar string, an id and a live status.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchLiveBean(
    val avatar: String,
    val id: Int,
    val live_status: Int
) : Parcelable
