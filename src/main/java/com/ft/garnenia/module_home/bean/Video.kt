/*
 * Holds one video or live-stream entry parsed by Gson, with each snake_case JSON key mapped to a
 * camelCase property through @SerializedName.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, so a key missing from the JSON stays null and callers
 * must null-check before use; addresses keeps untyped elements.
 */
data class Video(

    @SerializedName("addresses")
    var addresses: List<Any?>?,
    @SerializedName("commentators")
    var commentators: List<CommentatorBean>?,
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
