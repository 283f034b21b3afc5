/*
 * Groups Player entries under one position; each field is null when Gson finds no matching key.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class TeamDetailLineUpBean(
    @SerializedName("position")
    var position: String?,
    @SerializedName("position_zh")
    var positionZh: String?,
    @SerializedName("person_list")
    var person_list: List<Player>?
)
