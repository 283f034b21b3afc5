package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 创作者
 */
data class Author(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("combo")
    var combo: Combo?,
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
    var tag: Tag?,
    @SerializedName("recent_profit_user")
    var recentProfitUser: Int?,
    @SerializedName("is_subscribe")
    var isSubscribe: Boolean?,
    @SerializedName("living")
    var living: Boolean?,
    @SerializedName("character_label")
    var characterLabel: String?

)
