package com.ft.garnenia.module_scheme.hotdistribution.bean

import com.google.gson.annotations.SerializedName

/**
 * @property rf List<Int>? 让分
 * @property dxf List<Int>? 大小分
 */
data class BQb(
    @SerializedName("dxf")
    var dxf: List<Int>?,
    @SerializedName("rf")
    var rf: List<Int>?
)
