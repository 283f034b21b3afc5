/*
 * Parcelable wrapper carrying a list of scheme ids through Android Bundles.
 */
package com.ft.garnenia.lib_base.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageSchemeIds(var schemeIds: List<Long>) : Parcelable
