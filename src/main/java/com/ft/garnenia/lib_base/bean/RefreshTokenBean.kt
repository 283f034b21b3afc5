package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * Token续期bean
 */
data class RefreshTokenBean(
    @SerializedName("refresh_token") var refreshToken: String?,
    var token: String?,
    val expired: Long?
)
