/*
 * Holds competition and season ids parsed by Gson. Implementing Serializable lets it pass through
 * Java serialization.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ConfigWorldCup constructor(
    @SerializedName("competition_id")
    var competitionId: Long?,
    @SerializedName("season_id")
    var seasonId: Long?,
) : Serializable
