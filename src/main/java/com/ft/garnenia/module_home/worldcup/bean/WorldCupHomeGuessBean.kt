package com.ft.garnenia.module_home.worldcup.bean

import com.google.gson.annotations.SerializedName

/**
 * 世界杯竞猜 Bean
 */
data class WorldCupHomeGuessBean(
    @SerializedName("ticket")
    val ticket: Int?,
    @SerializedName("reward_list")
    val rewardList: List<String>?
)
