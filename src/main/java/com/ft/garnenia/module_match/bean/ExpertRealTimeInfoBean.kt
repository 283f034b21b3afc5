/*
 * Holds one expert real-time info record read by Gson, with each property bound to a snake_case
 * JSON key through @SerializedName. Every field is a nullable var, so a key missing from the JSON
 * leaves that property null.
 */
package com.ft.garnenia.module_match.bean

import com.google.gson.annotations.SerializedName

/**
 * The price field arrives as an Int, but discountPrice is a String, so comparing them needs a
 * conversion first.
 */
data class ExpertRealTimeInfoBean(
    @SerializedName("anchor_id")
    var anchorId: Long?,
    @SerializedName("anchor_name")
    var anchorName: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("created_at")
    var createdAt: Long?,
    @SerializedName("goods_id")
    var goodsId: Long?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("is_unlock")
    var isUnlock: Boolean?,
    @SerializedName("live_id")
    var liveId: Long?,
    @SerializedName("price")
    var price: Int?,
    @SerializedName("result")
    var result: Int?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("match_id")
    var matchId: Long?,
    @SerializedName("sale_status")
    var saleStatus: Int?,
    @SerializedName("video_type")
    var videoType: Int?,
    @SerializedName("anchor_avatar")
    var anchorAvatar: String?,
    @SerializedName("discount_price")
    var discountPrice: String?
)
