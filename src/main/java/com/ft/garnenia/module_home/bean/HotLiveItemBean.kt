/*
 * Gson reads one live-stream entry from JSON: its cover, title, start time, status, type and pay
 * values, a commentator list and a nested HotLiveMatch.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class HotLiveItemBean(
    @SerializedName("commentators")
    var commentators: List<CommentatorBean>?,
    @SerializedName("cover_url")
    var coverUrl: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("live_start_time")
    var liveStartTime: Long?,
    @SerializedName("live_status")
    var liveStatus: Int?,
    @SerializedName("match")
    var match: HotLiveMatch?,
    @SerializedName("match_id")
    var matchId: Long?,
    @SerializedName("video_pay")
    var videoPay: Int?,
    @SerializedName("video_title")
    var videoTitle: String?,
    @SerializedName("video_type")
    var videoType: Int?
)
