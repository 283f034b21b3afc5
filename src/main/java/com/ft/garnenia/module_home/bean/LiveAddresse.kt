/*
 * Gson model of one address entry: a numeric type, a URL string and a nested AddressCombo, all
 * nullable.
 */
package com.ft.garnenia.module_home.bean

import com.ft.garnenia.lib_base.bean.AddressCombo
import com.google.gson.annotations.SerializedName

data class  LiveAddresse(

        @SerializedName("addr_type")
        var addrType: Int?,

        @SerializedName("addr_url")
        var addrUrl: String?,

        @SerializedName("addr_multi")
        val addrMulti: AddressCombo?

)
