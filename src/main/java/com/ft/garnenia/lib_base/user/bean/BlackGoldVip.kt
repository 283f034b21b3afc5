/*
 * A Gson-mapped black-gold VIP record tied to memberId; each field reads the snake_case JSON key
 * named in its SerializedName annotation.
 */
package com.ft.garnenia.lib_base.user.bean

import com.google.gson.annotations.SerializedName

data class BlackGoldVip(
    @SerializedName("id")
    val id: Long,
    @SerializedName("member_id")
    val memberId: Long,
    @SerializedName("value")
    val value: Int,
    @SerializedName("target_value")
    val targetValue: Int,
    @SerializedName("expire_time")
    val expireTime: Long,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("status")
    val status: Int,
) {
}
