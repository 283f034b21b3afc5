/*
 * Holds a Gson-mapped tag whose desc, num and symbol all arrive as nullable strings.
 */
package com.ft.garnenia.module_chat.bean

import com.google.gson.annotations.SerializedName

data class Tag (
    @SerializedName("desc")
    var desc: String?,

    @SerializedName("num")
    var num: String?,

    @SerializedName("symbol")
    var symbol: String?
)
