package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 作者信息
 * @param avatar 头像
 * @param combo 记录
 * @param fieldStreak 连中场数
 * @param hitRate 历史命中率
 * @param id id
 * @param nickname 昵称
 * @param returnRate 历史返奖率
 * @param recentProfitUser 最近有盈利用户
 * @param living 直播状态
 */
data class PlanAuthor(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("combo")
    var combo: PlanCombo?,
    @SerializedName("competitions")
    var competitions: List<String>?,
    @SerializedName("good_at_competitions")
    var goodAtCompetitions: List<String>?,
    @SerializedName("field_hit")
    var fieldHit: String?,
    @SerializedName("field_streak")
    var fieldStreak: Int?,
    @SerializedName("hit_rate")
    var hitRate: Int?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("recent_streak")
    var recentStreak: List<Int>?,
    @SerializedName("star_recent_streak")
    var starRecentStreak: List<Int>?,
    @SerializedName("return_rate")
    var returnRate: Int?,
    @SerializedName("hit_rate_15")
    var hitRate15: Int?,
    @SerializedName("hit_rate_50")
    var hitRate50: Int?,
    @SerializedName("tag")
    var tag: PlanTag?,
    @SerializedName("recent_profit_user")
    var recentProfitUser: Int?,
    @SerializedName("is_subscribe")
    var isSubscribe: Boolean?,
    @SerializedName("living")
    var living: Boolean?,
    @SerializedName("is_have_plan")
    var isHavePlan: Boolean?,
    @SerializedName("labels")
    var labels: List<PlanAuthorLabel>?,
    @SerializedName("tags")
    var tags: List<PlanTag>?,
)
