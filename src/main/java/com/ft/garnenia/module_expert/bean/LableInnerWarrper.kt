/*
 * Pairs a nullable Lable with two integer values, and is Parcelable for passing between Android
 * components.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LableInnerWarrper(var type:Int,var catory: Int,var lable:Lable?):Parcelable
