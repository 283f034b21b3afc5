/*
 * Holds package detail data parsed from JSON. Each property is bound to its snake_case key by a
 * Gson @SerializedName annotation, so the Kotlin names can differ from the wire names. Nested data
 * comes in as a PackageAuthor, lists of PackageContent and OtherInfoBean, and a
 * PackageExpertChatInfo.
 */
package com.ft.garnenia.module_scheme.packagegoods.bean

import com.ft.garnenia.lib_base.bean.PackageAuthor
import com.google.gson.annotations.SerializedName

/**
 * All 19 properties are nullable vars with no defaults, so a key missing from the JSON leaves that
 * property null and callers must null-check every read. Both prices stay as strings. The generated
 * equals, hashCode and copy cover all 19 properties.
 */
data class PackageDetailBean(

    @SerializedName(value = "adjustment_price")
    var adjustmentPrice: String?,

    @SerializedName(value = "author")
    var author: PackageAuthor?,

    @SerializedName(value = "category")
    var category: Int?,

    @SerializedName(value = "contents")
    var contents: List<PackageContent>?,

    @SerializedName(value = "count")
    var count: Int?,

    @SerializedName(value = "goods_created_at")
    var goodsCreatedAt: Long?,

    @SerializedName(value = "goods_id")
    var goodsId: Long?,

    @SerializedName(value = "goods_name")
    var goodsName: String?,

    @SerializedName(value = "other_infos")
    var otherInfos: List<OtherInfoBean>?,

    @SerializedName(value = "package_desc")
    var packageDesc: String?,

    @SerializedName(value = "price")
    var price: String?,

    @SerializedName(value = "put_on_time")
    var putOnTime: Long?,

    @SerializedName(value = "rate_list")
    var rateList: List<String>?,

    @SerializedName(value = "recommend_count")
    var recommendCount: Int?,

    @SerializedName(value = "sale_status")
    var saleStatus: Int?,

    @SerializedName(value = "sales_end_time")
    var salesEndTime: Long?,

    @SerializedName(value = "tag")
    var tag: String?,

    @SerializedName(value = "user_pay")
    var userPay: Boolean?,

    @SerializedName(value = "expert_chat_info")
    var expertChatInfo: PackageExpertChatInfo?
)
