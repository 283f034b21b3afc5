package com.ft.garnenia.module_scheme.hotdistribution.bean

import com.google.gson.annotations.SerializedName

/**
 * @property basketball Basketball? 篮球
 * @property football Football? 足球
 */
data class Bet(
    @SerializedName("basketball")
    var basketball: Basketball?,
    @SerializedName("football")
    var football: Football?
)
