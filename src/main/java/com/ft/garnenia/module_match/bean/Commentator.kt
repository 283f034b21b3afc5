/*
 * Parcelable commentator record read from JSON, where isSubscribe is a var so the follow state can
 * be updated in place.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Commentator(val avatar: String,
                       val id: Long,
                       @SerializedName("is_subscribe") var isSubscribe: Boolean,
                       val nickname: String) : Parcelable
