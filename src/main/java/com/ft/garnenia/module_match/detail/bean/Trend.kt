package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * 每单位情况[统计]
 */
@Parcelize
data class Trend(
        val count:Int,
        @SerializedName("first_data")
        val firstData:String,
        val per:Int,
        val data:Array<Array<Int>>?,
        @SerializedName("second_data")
        val secondData:String
):Parcelable
