/*
 * Gson fills its two nullable lists of nullable Ints from JSON keys "dxf" and "rf".
 */
package com.ft.garnenia.module_scheme.hotdistribution.bean

import com.google.gson.annotations.SerializedName

data class Jl(
        @SerializedName("dxf") var dxf: MutableList<Int?>?,
        @SerializedName("rf") var rf: MutableList<Int?>?
)
