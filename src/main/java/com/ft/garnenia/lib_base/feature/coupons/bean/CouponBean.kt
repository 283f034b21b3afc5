/*
 * Holds one coupon as read from JSON, with snake_case keys mapped to properties through
 * SerializedName, and lets it be shown as an entry in a picker dialog through IDialogPicker.
 */
package com.ft.garnenia.lib_base.feature.coupons.bean

import com.ft.garnenia.lib_base.bean.IDialogPicker
import com.google.gson.annotations.SerializedName

data class CouponBean(
    val amount: String,
    @SerializedName("began_at")
    val beganAt: Long,
    val count: Long,
    @SerializedName("coupon_type")
    val couponType: String,
    val discount: String,
    @SerializedName("discount_type")
    val discountType: String,
    val end: Boolean,
    @SerializedName("ended_at")
    val endedAt: Long,
    val id: Long,
    @SerializedName("is_selected")
    var isSelected: Boolean,
    @SerializedName("promotion_desc")
    val promotionDesc: String,
    @SerializedName("promotion_id")
    val promotionID: Long,
    @SerializedName("promotion_name")
    val promotionName: String,
    @SerializedName("received_at")
    var receivedAt: Long,
    @SerializedName("is_pending_expire")
    var isPendingExpire:Boolean,
    @SerializedName("recv_status")
    var recv_status:Int,
    @SerializedName("rest_second")
    var rest_second:Int,
    val start: Boolean,
    val type: Long,
    val use: Long
) : IDialogPicker{
    /**
     * Picker selection state, kept apart from the server's isSelected; because it is declared in
     * the body, it is left out of equals, hashCode, copy and toString.
     */
    override var isSelect: Boolean = false

    /**
     * The picker uses the promotion name as this entry's text.
     */
    override val content: String get() = promotionName
}
