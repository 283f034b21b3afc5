/*
 * Holds an optional Group and an optional Tables, both null unless supplied.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Table(
    val group: Group? = null,
    val tables: Tables? = null
) : Parcelable
