/*
 * Holds the inner message body of a received push, which Gson fills by the SerializedName keys.
 * Every field is a nullable var, so absent keys stay null.
 */
package com.ft.garnenia.module_chat.bean

import com.google.gson.annotations.SerializedName

/**
 * action, chatType and version arrive as raw Int codes with no named constants in this class.
 */
data class Entity (
    /**
     * 消息类型
     */
    @SerializedName("action")
    var action: Int?,

    @SerializedName("chatType")
    var chatType: Int?,

    /**
     * 发送的文字
     */
    @SerializedName("content")
    var content: String?,

    /**
     * 头像
     */
    @SerializedName("faceUrl")
    var faceUrl: String?,

    /**
     * 昵称
     */
    @SerializedName("nickname")
    var nickname: String?,

    /**
     * 发送时间
     */
    @SerializedName("sendTime")
    var sendTime: Int?,

    /**
     * 发送者
     */
    @SerializedName("sender")
    var sender: String?,

    /**
     * 版本号
     */
    @SerializedName("version")
    var version: Int?
)
