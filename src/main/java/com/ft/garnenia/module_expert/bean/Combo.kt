/*
 * Maps one combo object from JSON via Gson and lets it travel between Android components as a
 * Parcelable.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Combo(
    @SerializedName("discount")
    var discount: Int?,
    @SerializedName("goods_id")
    var goodsId: Long?,
    @SerializedName("title")
    var title: String?
) : Parcelable
