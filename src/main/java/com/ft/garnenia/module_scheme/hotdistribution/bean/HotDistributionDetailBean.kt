package com.ft.garnenia.module_scheme.hotdistribution.bean

import com.google.gson.annotations.SerializedName

//热门推荐---->热门推荐列表详情---
data class HotDistributionDetailBean(
    @SerializedName("bet")
    var bet: Bet?,
    @SerializedName("buy")
    var buy: Boolean?,
    @SerializedName("category")
    var category: Int?,
    @SerializedName("content_count")
    var contentCount: Int?,
    @SerializedName("goods_id")
    var goodsId: Long?,
    @SerializedName("match_info")
    var matchInfo: MatchInfo?,
    @SerializedName("price")
    var price: String?
)
