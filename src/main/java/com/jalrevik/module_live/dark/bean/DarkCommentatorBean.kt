/*
 * Gson model of one commentator; every field is nullable, so a JSON key that is missing leaves its
 * property null.
 */
package com.jalrevik.module_live.dark.bean

import com.google.gson.annotations.SerializedName

data class DarkCommentatorBean(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("is_subscribe")
    var isSubscribe: Boolean?,
    @SerializedName("nickname")
    var nickname: String?
)
