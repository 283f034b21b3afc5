/*
 * Holds a team's name and id parsed from JSON, plus a local isSelected flag that starts false.
 */
package com.ft.garnenia.module_home.worldcup.bean

import com.google.gson.annotations.SerializedName

data class WorldCupTeamBean(
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: String?,
    var isSelected: Boolean = false,
)
