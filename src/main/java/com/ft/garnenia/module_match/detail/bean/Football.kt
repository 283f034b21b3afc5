/*
 * Gson model mapping JSON keys bd, jz and qb to nullable, mutable properties.
 */
package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

data class Football(
        @SerializedName("bd") var bd: MutableList<Int>?,
        @SerializedName("jz") var jz: Jz?,
        @SerializedName("qb") var qb: QbX?
)
