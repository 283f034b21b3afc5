package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 折扣方案包
 */
data class DiscountPackageBean(
    @SerializedName("goods_id")
    val goodsId: Long?,
    @SerializedName("goods_name")
    val goodsName: String?,
    /** 原价 */
    val price: String?,
    /** 折后价 */
    @SerializedName("adjustment_price")
    val adjustmentPrice: String?,
    /** 1 足球，2 篮球 */
    val category: Int?,
    val author: PackageAuthor?,
)
