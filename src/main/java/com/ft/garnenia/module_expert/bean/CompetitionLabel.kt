/*
 * Pairs a competition id with a text label, read from JSON by Gson and passed along as a
 * Parcelable.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitionLabel(
    @SerializedName("competition_id")
    var competitionId: Long?,
    @SerializedName("label")
    var label: String?
) : Parcelable
