/*
 * Groups a list of expert summaries under one tab, with the tab's number, name and a select flag.
 */
package com.ft.garnenia.module_scheme.bean

import com.google.gson.annotations.SerializedName

data class SchemeExpertSimpleBeanWarrper(
    @SerializedName(value = "items")
    var items: List<SchemeExpertSimpleBean>?,
    @SerializedName(value = "select")
    var select: Boolean?,
    @SerializedName(value = "tab")
    var tab: Int?,
    @SerializedName(value = "name")
    var name: String?,
)
