/*
 * Holds one match event (side, time and type code) as a Parcelable value.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Process(
    val position: Int,//1为第一位置（主队），2为第二位置（客队）
    val time: Int,//时间
    val type: Int//事件类型
) : Parcelable
