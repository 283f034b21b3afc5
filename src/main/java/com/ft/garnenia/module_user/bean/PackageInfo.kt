/*
 * Holds package data that Gson fills from JSON, matching each property to the snake_case key in
 * its SerializedName annotation.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null instead of
 * failing.
 */
data class PackageInfo(
    @SerializedName("author")
    var author: OrderAuthor?,
    @SerializedName("category")
    var category: Int?,
    @SerializedName("count")
    var count: Int?,
    @SerializedName("create_time")
    var createTime: Long?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("is_sub_author")
    var isSubAuthor: Boolean?,
    @SerializedName("lottery_result")
    var lotteryResult: Int?,
    @SerializedName("lottery_result_name")
    var lotteryResultName: String?,
    @SerializedName("publish_count")
    var publishCount: Int?,
    @SerializedName("title")
    var title: String?
)
