/*
 * Splits bet data into nullable basketball and football parts, mapped by Gson keys.
 */
package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

data class Bet(@SerializedName("basketball") var basketball: Basketball?,
               @SerializedName("football") var football: Football?)
