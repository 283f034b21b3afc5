/*
 * Gson-mapped pair of nullable strings, read from the JSON keys desc and light.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class PrDesc(
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("light")
    var light: String?
)
