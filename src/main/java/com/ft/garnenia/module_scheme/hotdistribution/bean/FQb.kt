package com.ft.garnenia.module_scheme.hotdistribution.bean

import com.google.gson.annotations.SerializedName

/**
 * @property rq List<Int>? 让球
 * @property dxq List<Int>? 大小球
 */
data class FQb(
    @SerializedName("dxq")
    var dxq: List<Int>?,
    @SerializedName("rq")
    var rq: List<Int>?
)
