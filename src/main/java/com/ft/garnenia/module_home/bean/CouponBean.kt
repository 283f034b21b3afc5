/*
 * Gson-mapped coupon entry with an image, a pendant and a type. It also has an optional jump type
 * and URL, an id, and an extension string.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class CouponBean(
    @SerializedName("img")
    var img: String,
    @SerializedName("pendant")
    val pendant: String,
    @SerializedName("type")
    val type: Int,
    /**
     * 跳转类型
     */
    @SerializedName("jump_type")
    val jumpType: Int?,
    /**
     * 跳转url
     */
    @SerializedName("jump_url")
    val jumpUrl: String?,
    @SerializedName("id")
    val id: Long?,

    /**
     * 扩展字段
     */
    @SerializedName("ext")
    val ext: String?,
)
