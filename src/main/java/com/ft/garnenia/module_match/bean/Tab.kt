/*
 * Parcelable tab entry with a default flag, name, type code and path.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tab(
    val default: Boolean,
    val name: String,
    val type: Int,
    val path: String
) : Parcelable
