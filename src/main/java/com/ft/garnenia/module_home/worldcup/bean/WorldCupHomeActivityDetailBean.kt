package com.ft.garnenia.module_home.worldcup.bean

import com.google.gson.annotations.SerializedName

/**
 * 世界杯活动详情 Bean
 */
data class WorldCupHomeActivityDetailBean(
    //距开幕的倒计时，单位秒；<=0 表示已开幕
    @SerializedName("countdown_time")
    val countdownTime: Long?
)
