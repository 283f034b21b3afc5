/*
 * Gson-mapped live record: authors, match info, programme id, start time, type and sale-status
 * codes, and video title. Every field is nullable, so a JSON key that is absent leaves its
 * property null.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

data class LiveInfo(
    @SerializedName("author")
    var author: List<OrderAuthor>?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("live_start_time")
    var liveStartTime: Long?,
    @SerializedName("live_type")
    var liveType: Int?,
    @SerializedName("match_info")
    var matchInfo: OrderMatchInfo?,
    @SerializedName("programme_id")
    var programmeId: Long?,
    @SerializedName("video_sell_status")
    var videoSellStatus: Int?,
    @SerializedName("video_title")
    var videoTitle: String?
)
