/*
 * Gson model of one VIP task. Each field comes from the JSON key of the same name, and all fields
 * are nullable, so a missing key leaves its field null.
 */
package com.ft.garnenia.module_user.vip.bean

import com.google.gson.annotations.SerializedName

data class VipTaskBean(
    @SerializedName("desc") var desc: String?,
    @SerializedName("light") var light: String?,
    @SerializedName("status") var status: Int?,
    @SerializedName("type") var type: Int?,
    @SerializedName("title") var title: String?
)
