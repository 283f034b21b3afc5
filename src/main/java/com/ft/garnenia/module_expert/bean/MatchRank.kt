/*
 * Holds one rank entry that Gson maps from JSON by its serialized key names, with every field
 * nullable, and is Parcelable so it can pass between Android components.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchRank(
    @SerializedName("category") var category :Int?,
    @SerializedName("name") var name:String?,
    @SerializedName("rank") var rank:Int?,
    @SerializedName("translate") var translate:String?
) :Parcelable
