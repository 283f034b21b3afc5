/*
 * A Parcelable group of one period's BTlive entries, with Gson filling periodName from the JSON
 * key period_name.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BDataTlive(@SerializedName("period_name")
                      val periodName : String,
                      val tlives: List<BTlive>) : Parcelable
