/*
 * Holds the expert consultation detail that Gson fills from JSON using each SerializedName key.
 * Every field is a nullable var, so any key missing from the response is left null.
 */
package com.ft.garnenia.module_chat.bean

import com.google.gson.annotations.SerializedName

/**
 * descImage is typed Any?, so Gson returns whatever JSON shape arrives, such as a map, list,
 * string or number, and readers must check its type.
 */
data class ConsultExpertDetailBean (
    /**
     * 倒计时
     */
    @SerializedName("countdown")
    var countdown: Long?,

    /**
     * 描述图片
     */
    @SerializedName("desc_image")
    var descImage: Any?,

    /**
     * 优惠的描述
     */
    @SerializedName("discount_desc")
    var discountDesc: String?,

    /**
     * 优惠价
     */
    @SerializedName("discount_price")
    var discountPrice: String?,

    /**
     * 专家详情
     */
    @SerializedName("expert")
    var expert: ConsultExpertBean?,

    /**
     * 过期时间
     */
    @SerializedName("expired_at")
    var expiredAt: Long?,

    /**
     * 是否已咨询
     */
    @SerializedName("has_consult")
    var hasConsult: Boolean?,

    /**
     * 价格
     */
    @SerializedName("price")
    var price: String?,

    /**
     * 当前聊天状态
     */
    @SerializedName("status")
    var status: Int?
)
