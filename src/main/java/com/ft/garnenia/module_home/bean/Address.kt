/*
 * A parcelable address that Gson maps from JSON, holding a numeric type, a URL and an optional
 * AddressCombo.
 */
package com.ft.garnenia.module_home.bean

import android.os.Parcelable
import com.ft.garnenia.lib_base.bean.AddressCombo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    @SerializedName("addr_type")
    val addrType: Long,
    @SerializedName("addr_url")
    val addrURL: String,
    @SerializedName("addr_multi")
    val addrMulti: AddressCombo?) : Parcelable
