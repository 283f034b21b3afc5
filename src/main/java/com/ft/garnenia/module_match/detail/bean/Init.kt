package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 赛事初始化信息
 */
@Parcelize
data class Init(
    val away: String,
    val closed: Long,
    val draw: String,
    val home: String,
    @SerializedName("match_offset")
    val matchOffset: String,
    val score: String,
    val state: Long,
    @SerializedName("updated_at")
    val updatedAt: Long
) : Parcelable
