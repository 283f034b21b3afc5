/*
 * Holds one expert recommendation parsed by Gson: its id, title, coupon-received flag and sales
 * end time, each of them nullable.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpertToutBean(
    // 专家推荐id
    @SerializedName("id")
    var id: Long?,
    // 是否领取优惠券
    @SerializedName("is_recv_coupon")
    var isRecvCoupon: Int?,
    @SerializedName("sales_end_time")
    var salesEndTime: Long?,
    @SerializedName("title")
    var title: String?
):Parcelable
