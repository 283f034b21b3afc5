package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 赛事分析数据
 * 1.赛程
 * 2.历史对战
 * 3.赛事积分
 */
@Parcelize
data class MatchAnalysisBean(
    val fixture: Fixture,

    @SerializedName("goal_distribution") //进球统计
    val goalDistribution: GoalDistribution?,
    val history: History,
    val table: Table
): Parcelable
