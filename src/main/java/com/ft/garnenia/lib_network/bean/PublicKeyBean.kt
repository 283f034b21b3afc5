/*
 * Gson fills key, kid and timestamp from the JSON fields x-key, x-kid and x-timestamp.
 */
package com.ft.garnenia.lib_network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PublicKeyBean(
    @SerializedName("x-key")
    val key: String,
    @SerializedName("x-kid")
    val kid: String,
    @SerializedName("x-timestamp")
    val timestamp: Long
)
