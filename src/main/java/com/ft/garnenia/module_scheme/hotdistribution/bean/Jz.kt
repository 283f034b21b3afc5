/*
 * Gson fills its two nullable lists of nullable Ints from JSON keys "rq" and "sf".
 */
package com.ft.garnenia.module_scheme.hotdistribution.bean

import com.google.gson.annotations.SerializedName

data class Jz(
        @SerializedName("rq") var rq: MutableList<Int?>?,
        @SerializedName("sf") var sf: MutableList<Int?>?
)
