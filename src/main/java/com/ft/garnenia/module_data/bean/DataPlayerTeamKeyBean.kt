/*
 * Pairs a key with a name, both nullable, which Gson maps from JSON.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class DataPlayerTeamKeyBean(
    @SerializedName("key")
    var key: String?,
    @SerializedName("name")
    var name: String?
)
