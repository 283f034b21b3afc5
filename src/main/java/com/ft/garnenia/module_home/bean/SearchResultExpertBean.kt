/*
 * Gson maps one expert in search results from snake_case keys; is_focus and is_living arrive as
 * nullable Int flags, not Booleans.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class SearchResultExpertBean(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("is_focus")
    var isFocus: Int?,
    @SerializedName("is_living")
    var isLiving: Int?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("on_sale_count")
    var onSaleCount: Int?
)
