package com.ft.garnenia.module_chat.bean

import com.google.gson.annotations.SerializedName

/**
 * 是否在线
 */
data class ConsultExpertOnlineStatusBean (

    @SerializedName("desc")
    var desc: String?,

    @SerializedName("online")
    var online: Boolean?
)
