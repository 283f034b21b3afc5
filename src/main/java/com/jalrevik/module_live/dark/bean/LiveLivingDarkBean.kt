package com.jalrevik.module_live.dark.bean

import com.google.gson.annotations.SerializedName

/**
 * 暗黑风格
 * 直播列表
 */
data class LiveLivingDarkBean(
    @SerializedName("addresses")
    var addresses: List<LiveDarkAddresse>?,
    @SerializedName("commentators")
    var commentators: List<DarkCommentatorBean>?,
    @SerializedName("cover_url")
    var coverUrl: String?,
    @SerializedName("free_time")
    var freeTime: Long?,
    @SerializedName("goods_id")
    var goodsId: Long?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("live_start_time")
    var liveStartTime: Long?,
    @SerializedName("live_status")
    var liveStatus: Int?,
    @SerializedName("live_type")
    var liveType: Int?,
    @SerializedName("match")
    var match: LiveDarkMatch?,
    @SerializedName("match_id")
    var matchId: Long?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("programme_id")
    var programmeId: Long?,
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
