/*
 * Gson-mapped flags and id for a match's news item; every field is nullable, so absent JSON keys
 * simply stay null.
 */
package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

data class MatchDetailHotBean(

    // 是否有新闻
    @SerializedName("exists")
    var exists: Boolean?,

    // 新闻id
    @SerializedName("id")
    var id: Int?,

    // 是否解锁 已解锁=true 未解锁=false
    @SerializedName("unlocked")
    var unlocked: Boolean?
)
