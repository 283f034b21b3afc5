package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Des: IM推送点击
 */
data class IMPushClickBean(
    @SerializedName("entity")
    var entity: PushEntity?
)
