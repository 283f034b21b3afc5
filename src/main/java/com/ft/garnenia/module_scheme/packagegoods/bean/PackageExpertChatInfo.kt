/*
 * Holds the expert chat block nested in PackageDetailBean, mapped from its JSON keys by Gson.
 */
package com.ft.garnenia.module_scheme.packagegoods.bean

import com.google.gson.annotations.SerializedName

/**
 * All five properties are nullable, and both price values are kept as unparsed strings.
 */
data class PackageExpertChatInfo(

    @SerializedName(value = "title")
    var title: String?,

    @SerializedName(value = "content")
    var content: String?,

    @SerializedName(value = "price")
    var price: String?,

    @SerializedName(value = "promotional_price")
    var promotionalPrice: String?,

    @SerializedName(value = "goods_id")
    var goodsId: Long?,
)
