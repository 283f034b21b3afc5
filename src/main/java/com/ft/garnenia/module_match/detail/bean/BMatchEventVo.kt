/*
 * Match event data that Gson reads from JSON and that is passed between Android components as a
 * Parcelable. Every field may be null when its key is absent.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
 data class BMatchEventVo(
    @SerializedName("match_id")
    val matchId: Long?,
    val environment: Environment?,
    val incidents: List<Incident>?,
    val processes: List<Process>?,
    val stats: List<Stat>?,
    var tlive: List<BDataTlive>?,
    val trend: Trend?
): Parcelable
