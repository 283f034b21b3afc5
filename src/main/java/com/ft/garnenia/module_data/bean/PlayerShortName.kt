/*
 * Holds three nullable name strings that Gson maps from the JSON keys en, zh and zht.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class PlayerShortName(
    @SerializedName("en")
    var en: String?,
    @SerializedName("zh")
    var zh: String?,
    @SerializedName("zht")
    var zht: String?
)
