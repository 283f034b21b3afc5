/*
 * Maps JSON keys avatar, enable, imUid and name to nullable fields, with enable held as an Int,
 * and is java.io.Serializable.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KBServiceData(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("enable")
    var enable: Int?,
    @SerializedName("imUid")
    var imUid: String?,
    @SerializedName("name")
    var name: String?
): Serializable
