package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * Describe:支付，返回的订单信息
 */
data class GoodsPayResultBean(
    @SerializedName("adjustments_total")
    var adjustmentsTotal:Int?,
    @SerializedName("currency_code")
    var currencyCode:Int?,
    @SerializedName("id")
    var id:Long?,
    @SerializedName("items_total")
    var itemsTotal:Int?,
    @SerializedName("order_number")
    var orderNumber:String?,
    @SerializedName("order_state")
    var orderState:Int?,
    @SerializedName("total")
    var total:Long?,
    @SerializedName("business")
    var business:Int
)
