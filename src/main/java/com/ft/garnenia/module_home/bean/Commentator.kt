/*
 * Parcelable commentator record read from JSON. Only isSubscribe is a var, so subscription state
 * can change in place.
 */
package com.ft.garnenia.module_home.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Commentator(
    val avatar: String,
    val id: Long,
    @SerializedName("is_subscribe")
    var isSubscribe: Boolean,
    val nickname: String
) : Parcelable
