package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * 直播
 */
@Parcelize
data class Tlive(
        val data: String,

        val position: Int,

        @SerializedName("reason_type")
        val reasonType: Int,

        val time: String,

        val type: Int
) : Parcelable
