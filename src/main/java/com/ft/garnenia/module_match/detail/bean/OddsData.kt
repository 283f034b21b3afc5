/*
 * Parcelable odds for one bookmaker, keeping opening odds fixed while the live spot and previous
 * pre values can be reassigned.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OddsData(
    @SerializedName("company_id")
    val companyID: Long,
    val init: Init, // 初盘赔率
    val name: String, // 博彩公司名
    var spot: Spot, // 即时赔率
    var pre: Spot? // 上一赔率
) : Parcelable
