/*
 * Holds nullable icon, jump and title fields, which Gson fills from the JSON keys named in each
 * SerializedName annotation.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class HomeKingKongBean(
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("jump")
    var jump: String?,
    @SerializedName("title")
    var title: String?
)
