/*
 * Groups four nullable OddsData lists and is made Parcelable by @Parcelize, so it can be passed in
 * a Bundle.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MatchOddsBean(
    val asia: List<OddsData>?,
    val bs: List<OddsData>?,
    val cr: List<OddsData>?,
    val eu: List<OddsData>?,
) : Parcelable
