/*
 * Holds one team's standings row with counts, points and optional stage, group and promotion
 * labels; @SerializedName maps the snake_case JSON keys for Gson, and @Parcelize generates the
 * Parcelable code so rows can be put in a Bundle.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only the stage, group and promotion fields are nullable, with null defaults; every other field
 * must be supplied when constructing a row.
 */
@Parcelize
data class Points(
    val against:Long,//失球
    @SerializedName("away_goals")
    val awayGoals:Long,//客场进球数
    val diff:Long,//净胜
    val drawn:Long,//平
    val goals:Long,//进球数
    @SerializedName("group_name")
    val groupName:String? = null,//分组名称
    val lost:Long,//负
    val played:Long,//轮次
    val position:Long,//排名
    @SerializedName("promotion_id")
    val promotionID:Long? = null,//排位规则
    @SerializedName("promotion_name")
    val promotionName:String? = null,//排位规则名称
    val pts:Long,//积分
    @SerializedName("stage_id")
    val stageID:Long? = null,//阶段ID
    @SerializedName("stage_name")
    val stageName:String? = null,//阶段名称
    @SerializedName("team_id")
    val teamID:Long,//球队ID
    @SerializedName("team_logo")
    val teamLogo:String,//球队logo
    @SerializedName("team_name")
    val teamName:String,//球队名称
    val won:Long//胜
) : Parcelable
