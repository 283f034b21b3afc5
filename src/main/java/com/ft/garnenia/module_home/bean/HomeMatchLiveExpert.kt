package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Filename:       HomeMatchLiveExpert
 * Description:    联赛的专家头像
 *
 */
data class HomeMatchLiveExpert(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("nickname")
    var nickname: String?,
)
