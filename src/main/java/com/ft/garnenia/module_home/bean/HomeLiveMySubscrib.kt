package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Filename:       HomeLiveMySubscrib
 * Description:    我的订阅
 *
 */
data class HomeLiveMySubscrib(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("live_id")
    var liveId: Long?,
    @SerializedName("live_status")
    var liveStatus: Int?,
    @SerializedName("next_live_time")
    var nextLiveTime: Long?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("live_url")
    var liveUrl: String?,
)
