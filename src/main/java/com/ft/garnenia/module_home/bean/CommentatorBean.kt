/*
 * Gson-mapped commentator record like Commentator, but every field is nullable and mutable, so
 * callers must null-check each one.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class CommentatorBean(
    /**
     * 头像
     */
    @SerializedName("avatar")
    var avatar: String?,
    /**
     * 主播ID
     */
    @SerializedName("id")
    var id: Long?,
    /**
     *是否关注
     */
    @SerializedName("is_subscribe")
    var isSubscribe: Boolean?,
    /**
     *主播昵称
     */
    @SerializedName("nickname")
    var nickname: String?,
)
