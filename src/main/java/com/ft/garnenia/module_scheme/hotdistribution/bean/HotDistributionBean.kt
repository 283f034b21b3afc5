package com.ft.garnenia.module_scheme.hotdistribution.bean

import com.google.gson.annotations.SerializedName

//热门推荐---->热门推荐列表--->item
data class HotDistributionBean(
    @SerializedName("away_team_name")
    var awayTeamName: String?,//客场球队名字
    @SerializedName("buy")
    var buy: Boolean?,//是否已经购买
    @SerializedName("category")
    var category: Int?,
    @SerializedName("competion_name")
    var competionName: String?,//赛事名字
    @SerializedName("competition_logo")
    var competitionLogo: String?,
    @SerializedName("content_count")
    var contentCount: Int?,
    @SerializedName("goods_id")
    var goodsId: Long?,
    @SerializedName("goods_name")
    var goodsName: String?,
    @SerializedName("home_team_name")
    var homeTeamName: String?,//主场球队名字
    @SerializedName("home_team_logo")
    var homeTeamLogo: String?,
    @SerializedName("match_id")
    var matchId: Long?,
    @SerializedName("match_time")
    var matchTime: Long?,//比赛时间
    @SerializedName("price")
    var price: String?,//查看方案钻石数量
    @SerializedName("match_status")
    var matchStatus: Int?,//赛事状态
    @SerializedName("home_score")
    var homeScore: Int?,//主场球队比分
    @SerializedName("away_team_logo")
    var awayTeamLogo: String?,
    @SerializedName("away_score")
    var awayScore: Int?,//客场球队比分
    @SerializedName("remains")
    var remains: String?//查看方案说明
)
