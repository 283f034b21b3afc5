/*
 * Holds one player parsed by Gson, with each property bound to its snake_case JSON key through
 * @SerializedName. Every field is nullable, so a key missing from the JSON leaves its property
 * null.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class Player(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("logo")
    var logo: String?,
    @SerializedName("position")
    var position: String?,
    @SerializedName("shirt_number")
    var shirtNumber: Int?,
    @SerializedName("goals")
    var goals: Int?,
    @SerializedName("matches")
    var matches: Int?

)
