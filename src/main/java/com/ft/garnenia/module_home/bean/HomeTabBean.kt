/*
 * Maps tab data from JSON through Gson, where each field is read from the key of the same name.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves that field null.
 */
data class HomeTabBean(
    @SerializedName("name")
    var name: String?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("selected")
    var selected: Int?,
    @SerializedName("icon")
    var icon: String?
)
