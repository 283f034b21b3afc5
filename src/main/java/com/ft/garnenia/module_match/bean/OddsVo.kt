/*
 * Immutable odds bundle of three non-null IndexVo entries, made Parcelable by @Parcelize so it can
 * be placed in a Bundle.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OddsVo(val asia: IndexVo, val bs: IndexVo, val eu: IndexVo) : Parcelable
