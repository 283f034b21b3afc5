/*
 * Carries a user's push settings, mapped by Gson from snake_case JSON keys onto these properties.
 * Each toggle is a nullable Int defaulting to 0, so a key sent as JSON null reads as null, not 0.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so a toggle can be changed on the same instance.
 */
data class UserPushSettingBean(
    @SerializedName("bb_begin_push")
    var bbBeginPush: Int? = 0,
    //内容服务
    @SerializedName("content_setting")
    var contentSetting: Int? = 0,
    @SerializedName("fb_begin_push")
    var fbBeginPush: Int? = 0,
    @SerializedName("live_setting")
    //直播服务
    var liveSetting: Int? = 0,
    //是否开启推送
    @SerializedName("status")
    var status: Int? = 0,
    //关注的比赛开赛提醒
    @SerializedName("follow_match")
    var followMatch: Int? = 0,
    //开赛提醒
    @SerializedName("match_begin")
    var matchBegin: Int? = 0,
    //结束提醒
    @SerializedName("match_end")
    var matchEnd: Int? = 0,
    //进球提醒
    @SerializedName("goal")
    var goal: Int? = 0,
    //红牌提醒
    @SerializedName("red_card")
    var redCard: Int? = 0,
    //黄牌提醒
    @SerializedName("yellow_card")
    var yellowCard: Int? = 0,
    //角球提醒
    @SerializedName("corner")
    var corner: Int? = 0,
    //关注的专家推单推送
    @SerializedName("follow_expert")
    var followExpert: Int? = 0,
    //系统消息
    @SerializedName("system")
    var system: Int? = 0
)
