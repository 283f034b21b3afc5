package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

/**
 * Full-time counterpart of Qb: each list holds home first, then away. Either may be null.
 */
data class QbX(
    //dxq (array[number]): [主队全场大小盘数, 客队全场大小盘数 ],
    @SerializedName("dxq")
    var dxq: List<Int>?,
    //rq (array[number]): [主队全场让球盘数, 客队全场让球盘数 ]
    @SerializedName("rq")
    var rq: List<Int>?
)
