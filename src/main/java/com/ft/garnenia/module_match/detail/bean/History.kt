/*
 * Holds three MatchDetailBean lists, named away, home and vs; Parcelize writes each list into the
 * parcel.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import com.ft.garnenia.module_match.bean.MatchDetailBean

import kotlinx.parcelize.Parcelize

@Parcelize
data class History(
    val away: List<MatchDetailBean>,
    val home: List<MatchDetailBean>,
    val vs: List<MatchDetailBean>
) : Parcelable
