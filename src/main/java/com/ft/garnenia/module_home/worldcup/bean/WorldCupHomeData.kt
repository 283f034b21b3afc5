package com.ft.garnenia.module_home.worldcup.bean

import com.ft.garnenia.module_home.bean.HomeMatchLiveBean
import com.google.gson.annotations.SerializedName

/**
 * 世界杯首页主数据 Bean
 */
data class WorldCupHomeData(
    @SerializedName("activity_detail")
    val activityDetail: WorldCupHomeActivityDetailBean?,
    @SerializedName("info")
    val info: WorldCupHomeInfoBean?,
    @SerializedName("player")
    val player: List<WorldCupPlayerRankingBean>?,
    @SerializedName("guess")
    val guess: WorldCupHomeGuessBean?,
    @SerializedName("match_live")
    val matchLive: List<HomeMatchLiveBean>?,
)
