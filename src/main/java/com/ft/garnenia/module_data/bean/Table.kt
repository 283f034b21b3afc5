/*
 * Gson model holding Group lists for all, away and home; any may be null when absent from JSON.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class Table(
    @SerializedName("all")
    var all: List<Group>?,
    @SerializedName("away")
    var away: List<Group>?,
    @SerializedName("home")
    var home: List<Group>?
)
