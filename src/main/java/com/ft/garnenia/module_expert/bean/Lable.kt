/*
 * Holds one label as Gson maps it from JSON by the serialized key names, and is Parcelable so it
 * can pass between Android components.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key absent from the JSON leaves that field null.
 */
@Parcelize
data class Lable(
    @SerializedName("color") var color: String?,
    @SerializedName("label") var label: String?,
    @SerializedName("category") var category: Int?,
    @SerializedName("label_id") var labelId: Long?,
    @SerializedName("level") var level: Int?
  ):Parcelable
