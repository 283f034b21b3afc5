/*
 * Holds one expert's summary as Gson reads it: avatar, nickname, subscription and live flags, hit,
 * streak and return figures, and recent streak values.
 */
package com.ft.garnenia.module_scheme.bean

import com.google.gson.annotations.SerializedName

data class SchemeExpertSimpleBean(
    @SerializedName(value = "avatar")
    var avatar: String?,
    @SerializedName(value = "field_hit")
    var fieldHit: String?,
    @SerializedName(value = "field_streak")
    var fieldStreak: Int?,
    @SerializedName(value = "hit_rate")
    var hitRate: Int?,
    @SerializedName(value = "id")
    var id: Long?,
    @SerializedName(value = "is_subscribe")
    var isSubscribe: Boolean?,
    @SerializedName(value = "nickname")
    var nickname: String?,
    @SerializedName(value = "on_sale_count")
    var onSaleCount: Int?,
    @SerializedName(value = "recent_streak")
    var recentStreak: List<Int>?,
    @SerializedName(value = "return_rate")
    var returnRate: Int?,
    @SerializedName(value = "tag_str")
    var tagStr: String?,
    @SerializedName(value = "type")
    var type: Int?,
    @SerializedName(value = "living")
    var living: Boolean?,//是否直播
)
