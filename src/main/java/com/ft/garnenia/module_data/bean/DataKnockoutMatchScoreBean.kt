package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

//淘汰赛比分图item
data class DataKnockoutMatchScoreBean(
    @SerializedName("away_add_score")
    var awayAddScore: Int?,
    @SerializedName("away_half_score") //客队上半场得分
    var awayHalfScore: Int?,
    @SerializedName("away_normal_score") //客队正常时间得分
    var awayNormalScore: Int?,
    @SerializedName("away_point_score")
    var awayPointScore: Int?,
    @SerializedName("home_add_score")//主队加时得分
    var homeAddScore: Int?,
    @SerializedName("home_half_score") //主队上半场得分
    var homeHalfScore: Int?,
    @SerializedName("home_normal_score") //主队正常时间得分
    var homeNormalScore: Int?,
    @SerializedName("home_point_score")
    var homePointScore: Int?, //主队点球得分
    @SerializedName("status")
    var status: Int?,
    @SerializedName("status_name")
    var statusName: String?,
    @SerializedName("match_time")
    var matchTime: Long?,
    @SerializedName("has_ot")
    var hasOt: Boolean?,//是否加时赛
    @SerializedName("has_penalty")
    var hasPenalty: Boolean?,//是否点球大战
)
