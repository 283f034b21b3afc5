package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * 环境
 */
@Parcelize
data class Environment(
    //湿度
    val humidity: String?,
    //气压
    val pressure: String?,
    //温度
    val temperature: String?,
    //天气代号
    val weather: Int,
    //天气
    @SerializedName("weather_name")
    val weatherName: String?,
    //风力
    val wind: String?,
) : Parcelable
