/*
 * Three stream address strings, one per format, made parcelable by Parcelize.
 */
package com.ft.garnenia.lib_base.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressCombo(
    val flv: String,
    val m3u8: String,
    val rtmp: String
) : Parcelable
