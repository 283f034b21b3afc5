/*
 * Holds a single expiration_time value, read from JSON as a Long.
 */
package com.ft.garnenia.lib_base.user.bean

import com.google.gson.annotations.SerializedName

data class TempVip(
    @SerializedName("expiration_time")
    val expirationTime: Long
) {
}
