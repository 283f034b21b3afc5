/*
 * Holds one league season that Gson maps from the season_id, year and is_current JSON fields.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class DataLeagueSeasonBean (
    @SerializedName("season_id")
    var seasonId: Long?,
    @SerializedName("year")
    var year: String?,
    @SerializedName("is_current")
    var isCurrent: Int = 0
)
