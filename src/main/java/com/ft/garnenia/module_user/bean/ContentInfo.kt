/*
 * Gson-mapped content record linking an author, a list of order matches, lottery result fields, a
 * title and integer type codes; every field is nullable, so JSON lacking a key yields null instead
 * of failing.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

data class ContentInfo(
    @SerializedName("author")
    var author: OrderAuthor?,
    @SerializedName("category")
    var category: Int?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("is_sub_author")
    var isSubAuthor: Boolean?,
    @SerializedName("lottery_result")
    var lotteryResult: Int?,
    @SerializedName("lottery_result_name")
    var lotteryResultName: String?,
    @SerializedName("matches")
    var matches: List<OrderMatch>?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("content_type")
    var contentType: Int?,
    @SerializedName("sales_type")
    var salesType: Int? // 销售类型
)
