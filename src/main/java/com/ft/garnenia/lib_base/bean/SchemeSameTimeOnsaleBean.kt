/*
 * Holds one on-sale scheme parsed by Gson from snake_case JSON keys. Every property is nullable,
 * so a missing key leaves null instead of failing, and prices stay strings.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

data class SchemeSameTimeOnsaleBean(
        @SerializedName("away_team_name")
        var awayTeamName: String?,
        @SerializedName("away_team_logo")
        var awayTeamLogo: String?,
        @SerializedName("competition_id")
        var competitionId: Long?,
        @SerializedName("competition_name")
        var competitionName: String?,
        @SerializedName("confidence")
        var confidence: Int?, // 置信度
        @SerializedName("home_team_name")
        var homeTeamName: String?,
        @SerializedName("home_team_logo")
        var homeTeamLogo: String?,
        @SerializedName("lottery_tag")
        var lotteryTag: String?,
        @SerializedName("match_id")
        var matchId: Long?,
        @SerializedName("match_time")
        var matchTime: Long?,
        @SerializedName("price")
        var price: String?,
        @SerializedName("scheme_id")
        var schemeId: Long?,
        @SerializedName("discount_type")
        var discountType: Int?,
        @SerializedName("discount_price")
        var discountPrice: String?
) {
    /**
     * Computed on every read with no backing field, so Gson neither reads nor writes it and it
     * follows later changes to confidence.
     */
    val schemeConfidentDesc: String
        get() {
            // Only 5 and 6 get star labels; null, 4 or any other value falls to the plain label.
            return when (confidence) {
                5 -> "五星"
                6 -> "六星"
                else -> "普通"
            }
        }
}
