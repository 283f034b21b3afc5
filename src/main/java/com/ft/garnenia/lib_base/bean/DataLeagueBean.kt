package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * A league of the football and basketball competition lists (data pages, league selection).
 * A bean whose id is null stands for the "show more / fold" entry of the hot leagues grid.
 */
data class DataLeagueBean(
    @SerializedName("cap")
    var cap: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("main")
    var main: Int?,
    @SerializedName("logo")
    var logo: String?,
    @SerializedName("name")
    var name: String?
)
