/*
 * Gson-mapped filter category carrying its competitions, a main flag, a name and a numeric type.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterType(
    @SerializedName("competitions")
    val competitions: List<FilterCompetition>?,
    @SerializedName("main")
    val main: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: Int
) : Parcelable
