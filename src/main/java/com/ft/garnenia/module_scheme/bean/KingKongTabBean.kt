/*
 * Gson fills each nullable field from its same-named JSON key, so a missing key leaves null.
 */
package com.ft.garnenia.module_scheme.bean

import com.google.gson.annotations.SerializedName

data class KingKongTabBean(
    @SerializedName(value = "icon")
    var icon: String?,
    @SerializedName(value = "jump")
    var jump: String?,
    @SerializedName(value = "title")
    var title: String?
)
