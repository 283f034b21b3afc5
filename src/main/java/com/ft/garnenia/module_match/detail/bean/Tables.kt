/*
 * Pairs away and home Points values as one Parcelable object.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tables(
    val away: Points,
    val home: Points
) : Parcelable
