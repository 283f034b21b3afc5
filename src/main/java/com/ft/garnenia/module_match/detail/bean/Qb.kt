package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

/**
 * Half-time counts: each list holds home first, then away. Either list may be null.
 */
data class Qb(
    //dxf (array[number]): [主队半场大小盘数, 客队半场大小盘数 ],
    @SerializedName("dxf")
    var dxf: List<Int>?,
    //rf (array[number]): [主队半场让球盘数, 客队半场让球盘数 ]
    @SerializedName("rf")
    var rf: List<Int>?
)
