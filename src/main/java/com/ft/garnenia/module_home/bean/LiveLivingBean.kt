/*
 * Gson model of one live item, where each property is bound to a snake_case JSON key through
 * @SerializedName. Every property is a nullable var, so any reader must handle null.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Nests LiveAddresse entries, CommentatorBean entries and a LiveMatch. Ids and times are held as
 * Long, price as a String, and userPay as a Boolean.
 */
data class LiveLivingBean(

        @SerializedName("addresses")
        var addresses: List<LiveAddresse>?,

        @SerializedName("commentators")
        var commentators: List<CommentatorBean>?,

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
        var match: LiveMatch?,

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
