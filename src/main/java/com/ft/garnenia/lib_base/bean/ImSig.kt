/*
 * Maps JSON keys user_id and user_sig to non-null strings, made Parcelable by @Parcelize.
 */
package com.ft.garnenia.lib_base.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImSig(
    @SerializedName("user_id")
    val userID: String,
    @SerializedName("user_sig")
    val userSig: String
) : Parcelable
