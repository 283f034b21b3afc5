package com.ft.garnenia.module_chat.bean

import com.google.gson.annotations.SerializedName

/**
 * 接收到的消息最外层
 */
data class IMPushRecvExtBean (
    /**
     * 里面消息的内容
     */
    @SerializedName("entity")
    var entity: Entity?,

    /**
     * 推送特性
     */
    @SerializedName("timPushFeatures")
    var timPushFeatures: TimPushFeatures?
)
