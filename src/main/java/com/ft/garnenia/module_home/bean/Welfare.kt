/*
 * Gson model pairing a nullable description with a nullable icon value.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class Welfare(
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("icon")
    var icon: String?
)
