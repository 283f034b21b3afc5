/*
 * Gson-parsed coin scheme: coin amount, id, creation time, and price fields held as strings.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

/**
 * isSelect defaults to false, and only preferential and isSelect can be reassigned after
 * construction.
 */
data class CoinSchemeBean (
    val coin: Int,
    @SerializedName("CreatedAt")
    val createdAt: String,
    @SerializedName("adjustment_price")
    val adjustmentPrice: String,
    val price: String,
    @SerializedName("id")
    val id: Long,
    var preferential: String,

    var isSelect: Boolean = false
)
