/*
 * Gson-mapped live record whose three fields are all nullable, so absent JSON keys leave null.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

data class ExpertLivingBean(
    @SerializedName("live_id")
    var liveId: Long?,
    @SerializedName("match_id")
    var matchId: Long?,
    @SerializedName("video_type")
    var videoType: Int?
)
