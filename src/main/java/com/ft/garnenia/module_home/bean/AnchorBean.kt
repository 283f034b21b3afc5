/*
 * Gson model of an anchor: avatar, id, name, subscription flag, live URL, total amount and next
 * live time, with every field nullable and mutable.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class AnchorBean(
    @SerializedName("anchor_avatar")var anchorAvatar:String?,
    @SerializedName("anchor_id")var anchorId:Long?,
    @SerializedName("anchor_name")var anchorName:String?,
    @SerializedName("is_subscribe")var isSubscribe:Boolean?,
    @SerializedName("live_url")var liveUrl:String?,
    @SerializedName("total_amount")var totalAmount:Int?,
    @SerializedName("next_live_time")var nextLiveTime:Long?
)
