/*
 * Holds three nullable strings that Gson reads from the keys desc, num and symbol, parcelable
 * through Parcelize.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("num")
    var num: String?,
    @SerializedName("symbol")
    var symbol: String?
): Parcelable
