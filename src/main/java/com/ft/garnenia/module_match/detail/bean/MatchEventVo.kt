/*
 * Holds one match's event data, filled by Gson from JSON and passed between Android components as
 * a Parcelable.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only matchId and companyOdds take snake_case JSON keys; other properties use their own names.
 */
@Parcelize
data class MatchEventVo(
    @SerializedName("match_id")
    val matchId: Long?,
    val environment: Environment?,
    var incidents: List<Incident>?,
    var processes: List<Process>?,
    var stats: List<Stat>?,
    var tlive: List<Tlive>?,
    var trend: Trend?,
    @SerializedName("company_odds")
    var companyOdds: MatchOddsBean?
) : Parcelable
