/*
 * Holds one bound flag, read from the JSON key is_bind_wx.
 */
package com.ft.garnenia.lib_base.user.bean

import com.google.gson.annotations.SerializedName

data class BindInfo(
    @SerializedName("is_bind_wx")
    val isBindWx: Boolean
) {
}
