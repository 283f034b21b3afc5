/*
 * Holds one address entry that Gson fills from JSON keys named by @SerializedName, and that can be
 * passed around as a Parcelable.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable
import com.ft.garnenia.lib_base.bean.AddressCombo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * addrMulti is nullable, so the entry may carry no combo.
 */
@Parcelize
data class Address(@SerializedName("addr_type") val addrType: Long,
                   @SerializedName("addr_url") val addrURL: String,
                   @SerializedName("addr_multi") val addrMulti: AddressCombo?) : Parcelable
