/*
 * Pairs a message id with a room id; Gson accepts either liveId or roomId keys.
 */
package com.ft.garnenia.module_match.im.bean

import com.google.gson.annotations.SerializedName

data class RollBackData(
    @SerializedName(value = "liveId", alternate = ["roomId"])
    val liveId: String,
    val messageId: Long
)
