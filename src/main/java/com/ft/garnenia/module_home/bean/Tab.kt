/*
 * Parcelize generates the Parcelable code, so a Tab can travel in Bundles.
 */
package com.ft.garnenia.module_home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tab(
    val default: Boolean,
    val name: String,
    val type: Int
) : Parcelable
