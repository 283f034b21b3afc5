/*
 * Gson maps the JSON keys "fcmNotificationType" and "fcmPushType" onto these nullable integers.
 */
package com.ft.garnenia.module_chat.bean

import com.google.gson.annotations.SerializedName

data class TimPushFeatures(
    @SerializedName("fcmNotificationType") var fcmNotificationType: Int?,
    @SerializedName("fcmPushType") var fcmPushType: Int?
)
