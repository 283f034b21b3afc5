package com.ft.garnenia.module_home.worldcup.bean

import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.module_home.bean.HomeRecommendVideoBean
import com.google.gson.annotations.SerializedName

/**
 * 世界杯首页资讯 Bean
 */
data class WorldCupHomeInfoBean(
    @SerializedName("image_text")
    val imageText: List<InfoBean>?,
    @SerializedName("videos")
    val videos: List<HomeRecommendVideoBean>?
)
