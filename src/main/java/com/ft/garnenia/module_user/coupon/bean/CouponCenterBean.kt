/*
 * Holds one coupon as it arrives in JSON, with Gson mapping each snake_case key onto a property
 * through @SerializedName. Every property is nullable, so the code that reads one must handle
 * null.
 */
package com.ft.garnenia.module_user.coupon.bean

import com.google.gson.annotations.SerializedName

/**
 * promotionId is the value the coupon center sends when claiming a coupon and uses to find the row
 * to remove afterwards.
 */
data class CouponCenterBean(
    @SerializedName("amount")
    var amount: String?,
    @SerializedName("began_at")
    var beganAt: Long?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("discount")
    var discount: String?,
    @SerializedName("ended_at")
    var endedAt: Long?,
    @SerializedName("used_at")
    var usedAt: Long?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("promotion_desc")
    var promotionDesc: String?,
    @SerializedName("promotion_id")
    var promotionId: Long?,
    @SerializedName("promotion_name")
    var promotionName: String?,
    @SerializedName("received_at")
    var receivedAt: Long?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("is_pending_expire")
    var isPendingExpire : Boolean?,
    @SerializedName("expert_id")
    var expertId : Long?,
    @SerializedName("jump_url")
    var jumpUrl : String?,
)
