/*
 * Groups Info lists under home and away keys, and either list may be null.
 */
package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

data class InfoType(
    @SerializedName("away")
    var away:List<Info>?,
    @SerializedName("home")
    var home:List<Info>?
)
