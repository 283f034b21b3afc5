package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

//订单列表接口
data class OrderListBean(@SerializedName("author") var author: OrderAuthor?,
                         @SerializedName("category") var category: Int?,
                         @SerializedName("content") var content: OrderContent?,
                         @SerializedName("expert_id") var expertId: Long?,
                         @SerializedName("id") var id: Long?,
                         @SerializedName("order_price") var orderPrice: Int?,
                         @SerializedName("order_status") var orderStatus: Int?,
                         @SerializedName("order_time") var orderTime: Long?,
                         @SerializedName("order_type") var orderType: Int?)
