/*
 * Expert profile that Gson maps from snake_case JSON keys, with every field nullable because any
 * key may be absent.
 */
package com.ft.garnenia.module_chat.bean

import com.google.gson.annotations.SerializedName

/**
 * There are no default values, so there is no no-arg constructor. Gson then creates instances
 * without running this constructor, and fields missing from the JSON stay null.
 */
data class ConsultExpertBean(

    /**
     * 头像
     */
    @SerializedName("avatar")
    var avatar: String?,

    /**
     * 咨询人数
     */
    @SerializedName("consult_count")
    var consultCount: Int?,

    /**
     * 领域命中
     */
    @SerializedName("field_hit")
    var fieldHit: String?,

    /**
     * 领域连红命中
     */
    @SerializedName("field_streak")
    var fieldStreak: Int?,

    /**
     * 用户ID
     */
    @SerializedName("id")
    var id: Long?,

    /**
     * 昵称
     */
    @SerializedName("nickname")
    var nickname: String?,

    /**
     * 在线时段
     */
    @SerializedName("online_period")
    var onlinePeriod: String?,

    /**
     * 在线响应时间
     */
    @SerializedName("resp_time")
    var respTime: String?,

    /**
     * 标签
     */
    @SerializedName("tag")
    var tag: Tag?,

    /**
     * 是否在线
     */
    @SerializedName("living")
    var living: Boolean?




   )
