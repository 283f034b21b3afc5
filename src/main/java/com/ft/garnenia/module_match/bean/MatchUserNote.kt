/*
 * Parcelable user note on a match, holding text content and a focused team id.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchUserNote(var content: String, var focus_team_id: Long) : Parcelable
