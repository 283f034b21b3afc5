/*
 * Gson model of one expert's summary: each property is bound to a snake_case JSON key by
 * SerializedName, and all are nullable, so an absent key leaves null.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * field_hit is typed Int here but String inside the nested ExpertTags, so the same key holds
 * different types at each level.
 */
data class ExpertSimpleBean(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("field_hit")
    var fieldHit: Int?,
    @SerializedName("field_streak")
    var fieldStreak: Int?,
    @SerializedName("followers")
    var followers: Int?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("is_subscribe")
    var isSubscribe: Boolean?,
    @SerializedName("live_id")
    var liveId: Long?,
    @SerializedName("live_match_id")
    var liveMatchId: Long?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("on_sale_count")
    var onSaleCount: Int?,
    @SerializedName("recent_15_hit_rate")
    var recent15HitRate: Int?,
    @SerializedName("recent_50_hit_rate")
    var recent50HitRate: Int?,
    @SerializedName("return_rate")
    var returnRate: Int?,
    @SerializedName("scheme_count")
    var schemeCount: Int?,
    @SerializedName("tags")
    var tags: ExpertTags?
)
