/*
 * Holds one live-stream record as Gson reads it from JSON, each property bound by @SerializedName
 * to its snake_case key, with the match key parsed into a nested ExpertLiveMatch object.
 */
package com.ft.garnenia.module_expert.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key that is absent or null in the JSON leaves that field
 * null, and callers must null-check before use. The Any? fields addresses, commentators and tabs
 * get Gson's generic types: maps for objects, lists for arrays.
 */
data class ExpertLiveBean(
    @SerializedName("addresses")
    var addresses: Any?,
    @SerializedName("commentators")
    var commentators: Any?,
    @SerializedName("cover_url")
    var coverUrl: String?,
    @SerializedName("free_time")
    var freeTime: Int?,
    @SerializedName("goods_id")
    var goodsId: Long?,
    @SerializedName("group_id")
    var groupId: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("live_start_time")
    var liveStartTime: Long?,
    @SerializedName("live_status")
    var liveStatus: Int?,
    @SerializedName("live_type")
    var liveType: Int?,
    @SerializedName("match")
    var match: ExpertLiveMatch?,
    @SerializedName("match_id")
    var matchId: Long?,
    @SerializedName("patch")
    var patch: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("programme_id")
    var programmeId: Long?,
    @SerializedName("share_url")
    var shareUrl: String?,
    @SerializedName("tabs")
    var tabs: Any?,
    @SerializedName("user_pay")
    var userPay: Boolean?,
    @SerializedName("video_online")
    var videoOnline: Int?,
    @SerializedName("video_pay")
    var videoPay: Int?,
    @SerializedName("video_sell_status")
    var videoSellStatus: Int?,
    @SerializedName("video_title")
    var videoTitle: String?,
    @SerializedName("video_type")
    var videoType: Int?,
    @SerializedName("weight")
    var weight: Int?
)
