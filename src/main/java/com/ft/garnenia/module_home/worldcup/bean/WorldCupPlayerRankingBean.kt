/*
 * Holds one player's ranking row, read by Gson from snake_case JSON keys, and turns it into
 * display values: a one-decimal average rating, the user's own rating as a whole number, and a
 * position label. The helpers read fields independently, so they need no call order. Only
 * playerRating, myRating and playerRatingUserCount are mutable.
 */
package com.ft.garnenia.module_home.worldcup.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlin.math.roundToInt

data class WorldCupPlayerRankingBean(
    @SerializedName("position")
    val position: String?,
    @SerializedName("comment_count")
    val commentCount: Int?,
    @SerializedName("player_id")
    val playerId: Long?,
    @SerializedName("player_name")
    val playerName: String?,
    @SerializedName("player_logo")
    val playerLogo: String?,
    @SerializedName("ranking")
    val ranking: Int?,
    @JsonAdapter(EmptyStringAsNullDoubleAdapter::class)
    @SerializedName("player_rating")
    var playerRating: Double?,
    @SerializedName("team_id")
    val teamId: String?,
    @SerializedName("comment_support")
    val commentSupport: Int?,
    @SerializedName("comment_text")
    val commentText: String?,
    @SerializedName("my_player_rating")
    var myRating: String?,
    @SerializedName("team_logo")
    val teamLogo: String?,
    @SerializedName("player_rating_user_count")
    var playerRatingUserCount: Int?,
    @SerializedName("score_goal")
    val scoreGoal: String? = null,
    @SerializedName("assist")
    val assistStat: String? = null,
    @SerializedName("position_name")
    val positionName: String? = null,
    @SerializedName("tabs")
    val statTabs: List<WorldCupPlayerStatTabBean>? = null
) {

    fun averageRatingText(): String {
        val rating = playerRating ?: 0.0
        // A null or exactly zero rating shows "0" rather than "0.0". Locale.US keeps a dot
        // separator, so 7.26 becomes "7.3".
        return if (rating == 0.0) "0" else String.format(Locale.US, "%.1f", rating)
    }

    fun myRatingValue(): Int {
        // The text is parsed as a double and rounded, so "7.5" gives 8. Null or non-numeric text
        // gives 0.
        return myRating?.toDoubleOrNull()?.roundToInt() ?: 0
    }

    fun positionText(): String {
        // A non-blank positionName takes priority. Otherwise the code is upper-cased so "pg"
        // matches "PG". Unmatched codes come back unchanged, and a blank or null code gets a fixed
        // fallback label.
        if (!positionName.isNullOrBlank()) return positionName
        return when (position?.uppercase(Locale.US)) {
            "PG" -> "组织后卫"
            "SG" -> "得分后卫"
            "SF" -> "小前锋"
            "PF" -> "大前锋"
            "C" -> "中锋"
            "G" -> "后卫"
            "F" -> "前锋"
            else -> if (position.isNullOrBlank()) "未知" else position
        }
    }
}
