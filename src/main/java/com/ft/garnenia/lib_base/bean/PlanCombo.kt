/*
 * Holds one combo entry read by Gson; every property is nullable, so any absent JSON key stays
 * null.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

data class PlanCombo(
    @SerializedName("favorable")
    var favorable: Int?,
    @SerializedName("goods_id")
    var goodsId: Long?,
    @SerializedName("discount")
    var discount: Int?,
    @SerializedName("title")
    var title: String?
)
