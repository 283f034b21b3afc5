package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * Describe:关注专家返回状态
 */
data class ExpertSubscribeResultBean(
    @SerializedName("ok")
    var ok:Boolean?
)
