/*
 * Gson-mapped push payload; every field is nullable, so a JSON object that lacks any key still
 * parses and leaves that field null.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class PushEntity(
    @SerializedName("action")
    var action: Int?,
    @SerializedName("chatType")
    var chatType: Int?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("faceUrl")
    var faceUrl: String?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("sender")
    var sender: String?,
    @SerializedName("version")
    var version: Int?
)
