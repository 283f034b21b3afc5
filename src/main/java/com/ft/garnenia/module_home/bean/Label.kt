/*
 * Gson fills these from JSON keys color and label; either may be null.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class Label(
        @SerializedName("color")
        var color: String?,
        @SerializedName("label")
        var label: String?
)
