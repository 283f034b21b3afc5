/*
 * Holds a player's user rating, overall rating and rater count from JSON, with both ratings kept
 * as text and every field nullable.
 */
package com.ft.garnenia.module_home.worldcup.bean

import com.google.gson.annotations.SerializedName

data class WorldCupPlayerRatingResultBean(
    @SerializedName("player_id")
    val playerId: Long?,
    @SerializedName("user_rating")
    val userRating: String?,
    @SerializedName("user_count")
    val userCount: Int?,
    @SerializedName("rating")
    val rating: String?
)
