/*
 * Holds an away and a home count with a name and a type.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Stat(
    var away: Int = 0,
    var home: Int = 0,
    var name: String = "",
    val type: Int = 0
) : Parcelable
