/*
 * Wraps a list of LableInnerWarrper entries in one Parcelable value.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LableWarrper(var lables:List<LableInnerWarrper>):Parcelable
