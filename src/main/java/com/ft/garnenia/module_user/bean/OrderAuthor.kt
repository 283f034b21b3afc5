/*
 * Gson-mapped author record with avatar, id and nickname, each of which may be null.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

data class OrderAuthor(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("nickname")
    var nickname: String?
)
