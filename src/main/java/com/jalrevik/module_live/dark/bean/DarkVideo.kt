/*
 * Gson model of one video entry. Each @SerializedName maps a snake_case JSON key onto a camelCase
 * property, and every field is nullable because any key may be absent.
 */
package com.jalrevik.module_live.dark.bean

import com.google.gson.annotations.SerializedName

/**
 * Because addresses is declared as List<Any>, Gson fills it with untyped values such as maps,
 * strings or numbers. Commentators are read with the DarkCommentatorBean layout.
 */
data class DarkVideo(
    @SerializedName("addresses")
    var addresses: List<Any>?,
    @SerializedName("commentators")
    var commentators: List<DarkCommentatorBean>?,
    @SerializedName("cover_url")
    var coverUrl: String?,
    @SerializedName("free_time")
    var freeTime: Long?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("live_start_time")
    var liveStartTime: Int?,
    @SerializedName("live_status")
    var liveStatus: Int?,
    @SerializedName("live_type")
    var liveType: Int?,
    @SerializedName("match_id")
    var matchId: Long?,
    @SerializedName("user_pay")
    var userPay: Boolean?,
    @SerializedName("video_pay")
    var videoPay: Int?,
    @SerializedName("video_sell_status")
    var videoSellStatus: Int?,
    @SerializedName("video_title")
    var videoTitle: String?,
    @SerializedName("video_type")
    var videoType: Int?
)
