/*
 * Gson fills this from snake_case JSON keys. Every field is nullable, so readers substitute
 * defaults. An empty liveUrl means the anchor is offline, and nextLiveTime is in seconds, with 0
 * meaning no start time.
 */
package com.jalrevik.module_live.live_rank.bean

import com.google.gson.annotations.SerializedName

data class AnchorBean(
    @SerializedName("anchor_avatar")
    var anchorAvatar: String?,    //主播头像
    @SerializedName("anchor_id")
    var anchorId: Long?,  //主播id
    @SerializedName("anchor_name")
    var anchorName: String?,  //主播名称
    @SerializedName("is_subscribe")
    var isSubscribe: Boolean?,    //是否订阅主播
    @SerializedName("live_url")
    var liveUrl: String?,    //直播拉流地址   为空未直播
    @SerializedName("total_amount")
    var totalAmount: Int?, //主播金额
    @SerializedName("next_live_time")
    var nextLiveTime: Long?,  //下场直播时间时间戳，为0即没有开场时间，单位秒
)
