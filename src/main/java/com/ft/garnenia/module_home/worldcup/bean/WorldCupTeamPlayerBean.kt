/*
 * Holds a player's numeric id and name as parsed from JSON, both nullable.
 */
package com.ft.garnenia.module_home.worldcup.bean

import com.google.gson.annotations.SerializedName

data class WorldCupTeamPlayerBean(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
)
