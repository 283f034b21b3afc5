/*
 * Parcelable competition identity, with its logo and display name.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Competition(val id: Long, val logo: String, val name: String) : Parcelable
