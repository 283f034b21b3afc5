/*
 * Gson maps a sort option as a key paired with a display title.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class Sort(
    @SerializedName("key")
    var key: String?,
    @SerializedName("title")
    var title: String?
)
