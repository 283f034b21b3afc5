/*
 * One Trend point inside MatchRecord.trends, where y is read as an Int while x and hitTag stay
 * strings.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Trend(
    @SerializedName("hit_tag")
    var hitTag: String?,
    @SerializedName("x")
    var x: String?,
    @SerializedName("y")
    var y: Int?
):Parcelable
