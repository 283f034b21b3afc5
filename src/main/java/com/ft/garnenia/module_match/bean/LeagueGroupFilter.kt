/*
 * Named group of competitions, Parcelable so it can be passed in Bundles.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeagueGroupFilter(
    val competitions: List<Competition>,
    val name: String
)  : Parcelable
