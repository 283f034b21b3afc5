/*
 * A Parcelable competition entry read from JSON by Gson. @Parcelize generates the Parcel write and
 * read code for all four fields.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterCompetition(@SerializedName("id")
               val id: Long,
               @SerializedName("logo")
               val logo: String,
                             @SerializedName("matches")
               val matches: Int,
               @SerializedName("name")
               val name: String):Parcelable
