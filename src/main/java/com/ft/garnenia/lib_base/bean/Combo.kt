/*
 * Holds one combo entry parsed by Gson. Every field is nullable, so absent JSON keys stay null.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

data class Combo(
    @SerializedName("favorable")
    var favorable: Int?,
    @SerializedName("goods_id")
    var goodsId: Long?,
    @SerializedName("discount")
     var discount: Int?,
    @SerializedName("title")
     var title: String?,
)
