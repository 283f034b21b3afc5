/*
 * Pairs a list of honor ids with honor lists grouped under string keys; either may be null.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class TeamDetailHonorBean(
    @SerializedName("honor_ids")
    var honorIds: List<Int>?,
    @SerializedName("honor")
    var honor: Map<String, List<TeamDetailHonor>>?,
)
