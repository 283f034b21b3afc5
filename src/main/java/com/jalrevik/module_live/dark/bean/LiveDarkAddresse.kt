/*
 * Describes one address entry parsed by Gson, holding a type, a URL and an AddressCombo.
 */
package com.jalrevik.module_live.dark.bean

import com.ft.garnenia.lib_base.bean.AddressCombo
import com.google.gson.annotations.SerializedName

/**
 * All three fields may be null; addrMulti is read-only while the other two are var.
 */
data class LiveDarkAddresse(
    @SerializedName("addr_type")
    var addrType: Int?,
    @SerializedName("addr_url")
    var addrUrl: String?,

    // 复合字段
    @SerializedName("addr_multi")
    val addrMulti: AddressCombo?,
)
