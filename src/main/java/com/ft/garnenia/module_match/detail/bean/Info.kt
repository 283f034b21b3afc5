/*
 * Holds one nullable content text and level, mapped from the JSON keys of the same names.
 */
package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("content")
    var content:String?,
    @SerializedName("level")
    var level:Int?
)
