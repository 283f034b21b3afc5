/*
 * Gson model of a stage with nullable id and name.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class Stage(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?
)
