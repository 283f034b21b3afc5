/*
 * Holds the details of one order as Gson parses them from JSON: the analyst, the content, live
 * room or package bought, the amounts, and the order and refund times.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

/**
 * Amounts are Int and times are Long, with no unit given here; every property is nullable, so any
 * of them may be missing.
 */
data class OrderDetailBean(

        @SerializedName("analyse_info")
        var analyseInfo: AnalyseInfo?, //分析师信息

        @SerializedName("content_info")
        var contentInfo: ContentInfo?,//内容信息

        @SerializedName("discount_amount")
        var discountAmount: Int?,  // 优惠金额

        @SerializedName("id")
        var id: Long?,

        @SerializedName("live_info")
        var liveInfo: LiveInfo?,//直播间信息

        @SerializedName("order_time")
        var orderTime: Long?,//下单时间

        @SerializedName("order_type")
        var orderType: Int?, //订单类型

        @SerializedName("package_info")
        var packageInfo: PackageInfo?, //套餐信息

        @SerializedName("promotion_name")
        var promotionName: String?,  //优惠名称

        @SerializedName("refund_amount")
        var refundAmount: Int?, //退款金额

        @SerializedName("refund_type")
        var refundType: Int?,//退款类型

        @SerializedName("refund_time")
        var refundTime: Long?,

        @SerializedName("total")
        var total: Int?//实付金额
)
