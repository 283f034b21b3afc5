/*
 * Holds away and home Element lists, parcelable via kotlinx.parcelize.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Fixture(
    val away: List<Element>,
    val home: List<Element>)
    : Parcelable
