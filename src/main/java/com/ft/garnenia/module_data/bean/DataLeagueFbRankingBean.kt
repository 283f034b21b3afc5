package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

/**
 * 联赛足球数据排行榜
 */
data class DataLeagueFbRankingBean(
    @SerializedName("groups")
    var groups: List<List<Group>>?,
    @SerializedName("is_group")
    var isGroup: Boolean = false, // false
    @SerializedName("knockout")
    var knockout: Boolean = false,
    @SerializedName("stage_list")
    var stageList: List<Stage>?,
    @SerializedName("tables")
    var tables: Table?
)
