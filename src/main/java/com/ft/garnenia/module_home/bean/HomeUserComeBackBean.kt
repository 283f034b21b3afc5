/*
 * Gson fills this holder from JSON; every field is nullable, so keys absent from the response stay
 * null rather than failing parsing.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class HomeUserComeBackBean(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("coupon_desc")
    var couponDesc: CouponDesc?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("labels")
    var labels: List<Label>?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("pr_desc")
    var prDesc: PrDesc?
)
