/*
 * Carries two Lable lists that Gson maps from the "all" and "fold" keys; either list stays null
 * when its key is absent.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchLabels(@SerializedName("all") var all:List<Lable>?,
                       @SerializedName("fold") var fold:List<Lable>?
): Parcelable
