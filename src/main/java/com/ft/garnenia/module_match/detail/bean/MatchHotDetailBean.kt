package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

/**
 * 热门赛事详情
 */
data class MatchHotDetailBean(
    @SerializedName("bet")
    var bet: Bet?,
    @SerializedName("category")
    var category: Int?,
    @SerializedName("match_info")
    var match_info: MatchInfo?,
    @SerializedName("content_count")
    var content_count: Int?,
    @SerializedName("buy")
    var buy: Boolean?,
    @SerializedName("goods_id")
    var goods_id: Long?,
    @SerializedName("price")
    var price: String?
)
