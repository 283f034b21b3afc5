/*
 * League ranking response parsed by Gson: a playoff flag, rankings nested three lists deep, and
 * season tabs; each field stays null when its key is absent.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class DataLeagueBbRankingBean(
    @SerializedName("has_playoff")
    var hasPlayoff: Boolean?, //是否有季后赛排名
    @SerializedName("list")
    var list: List<List<List<BbRankingBean>>>?, //排名信息
    @SerializedName("tabs")
    var tabs: List<DataLeagueBbTabBean>? //赛季情况
)
