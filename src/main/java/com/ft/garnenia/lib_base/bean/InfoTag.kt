/*
 * Tag record read from JSON keys name, type, type_id and category, with every field nullable and
 * mutable, and made Parcelable by @Parcelize.
 */
package com.ft.garnenia.lib_base.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoTag(
    @SerializedName("name")
    var name: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("type_id")
    var typeId: Long?,
    @SerializedName("category")
    var category: Int?
) : Parcelable
